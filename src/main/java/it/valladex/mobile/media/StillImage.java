/*
 * Defines the still-image entity as an EntityWithProperties typed on StillImage itself, mirroring
 * the movie entity in shape. A new image starts from just an Id. The private constructor and the
 * clone override let the base class recreate a StillImage carrying a given id, property map and
 * capabilities array.
 */
package it.valladex.mobile.media;

import it.valladex.semantic.EntityWithProperties;
import it.valladex.util.Id;
import it.valladex.util.Key;

import java.util.Map;

import javax.annotation.Nonnull;

/***********************************************************************************************************************
 *
 * A generic image.
 *
 **********************************************************************************************************************/
public class StillImage extends EntityWithProperties<StillImage>
  {
    /**
     * Fixed serialization version; altering it breaks deserialization of previously stored images
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 63242366347568673L;

    public StillImage (final @Nonnull Id id)
      {
        super(id);
      }

    /**
     * Private so only clone can supply the property map and capabilities array directly.
     */
    private StillImage (final @Nonnull Id id,
                    final @Nonnull Map<Key<?>, Object> propertyMap,
                    final @Nonnull Object[] capabilities)
      {
        super(id, propertyMap, capabilities);
      }

    /*******************************************************************************************************************
     *
     * {@inheritDoc}
     *
     ******************************************************************************************************************/
    @Override
    protected @Nonnull StillImage clone (final @Nonnull Id id,
                                        final @Nonnull Map<Key<?>, Object> propertyMap,
                                        final @Nonnull Object[] capabilities)
      {
        // Returns a StillImage, not a base entity, so the copy keeps its concrete type.
        return new StillImage(id, propertyMap, capabilities);
      }
  }
