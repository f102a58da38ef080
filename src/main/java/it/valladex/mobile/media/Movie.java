/*
 * Defines the movie entity as an EntityWithProperties typed on Movie itself, so the base class
 * works with Movie values. The public constructor starts a movie from an Id alone. The private
 * constructor and the clone override let the base class rebuild a Movie from a given id, property
 * map and capabilities array.
 */
package it.valladex.mobile.media;

import it.valladex.semantic.EntityWithProperties;
import it.valladex.util.Id;
import it.valladex.util.Key;

import java.util.Map;

import javax.annotation.Nonnull;

/***********************************************************************************************************************
 *
 * A movie.
 *
 **********************************************************************************************************************/
public class Movie extends EntityWithProperties<Movie>
  {
    /**
     * Kept fixed so serialized movies still deserialize; changing it makes older streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 8453416656347568673L;

    public Movie (final @Nonnull Id id)
      {
        super(id);
      }

    /**
     * Reachable only through clone, so outside code cannot pass in a raw property map.
     */
    private Movie (final @Nonnull Id id,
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
    protected @Nonnull Movie clone (final @Nonnull Id id,
                                        final @Nonnull Map<Key<?>, Object> propertyMap,
                                        final @Nonnull Object[] capabilities)
      {
        // Builds a Movie rather than a base entity, so the copy keeps the concrete type promised
        // by the type parameter.
        return new Movie(id, propertyMap, capabilities);
      }
  }
