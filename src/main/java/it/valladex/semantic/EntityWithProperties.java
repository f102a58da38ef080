/*
 * Holds an entity made of an id, a map from typed keys to values, and an array of capability
 * objects. get looks up a key, and as scans the capabilities for the first instance of a requested
 * type. Changes never touch the receiver: with copies the map and withCapability copies the array,
 * then both pass the new parts to the subclass's clone so the result keeps type T.
 */
package it.valladex.semantic;

import it.valladex.util.Id;
import it.valladex.util.Key;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import javax.annotation.Nonnull;

/***********************************************************************************************************************
 *
 * An entity with an id, typed properties and capabilities, never changed in place.
 *
 **********************************************************************************************************************/
public abstract class EntityWithProperties<T extends EntityWithProperties<T>> implements Serializable
  {
    private final Id id;

    /**
     * Keyed by Key equality, which compares names only, so two separately built keys with the same
     * name reach the same value.
     */
    private final Map<Key<?>, Object> propertyMap;

    /**
     * Searched in insertion order by as, so an earlier capability wins when several match.
     */
    private final Object[] capabilities;

    protected EntityWithProperties (final @Nonnull Id id)
      {
        this(id, Collections.<Key<?>, Object>emptyMap(), new Object[0]);
      }

    protected EntityWithProperties (final @Nonnull Id id,
                                    final @Nonnull Map<Key<?>, Object> propertyMap,
                                    final @Nonnull Object[] capabilities)
      {
        this.id = id;
        this.propertyMap = propertyMap;
        this.capabilities = capabilities;
      }

    protected abstract @Nonnull T clone (@Nonnull Id id,
                                         @Nonnull Map<Key<?>, Object> propertyMap,
                                         @Nonnull Object[] capabilities);

    public @Nonnull Id getId()
      {
        return id;
      }

    @SuppressWarnings("unchecked")
    public @Nonnull <V> V get (final @Nonnull Key<V> key)
      {
        // containsKey is checked first so that an absent key throws instead of returning null.
        if (!propertyMap.containsKey(key))
          {
            throw new NoSuchElementException("No property " + key);
          }

        return (V)propertyMap.get(key);
      }

    public @Nonnull <V> T with (final @Nonnull Key<V> key, final @Nonnull V value)
      {
        final Map<Key<?>, Object> newPropertyMap = new HashMap<>(propertyMap);
        newPropertyMap.put(key, value);
        return clone(id, newPropertyMap, capabilities);
      }

    public @Nonnull <C> C as (final @Nonnull Class<C> type)
      {
        for (final Object capability : capabilities)
          {
            if (type.isInstance(capability))
              {
                return type.cast(capability);
              }
          }

        throw new NoSuchElementException("No capability " + type.getName());
      }

    public @Nonnull T withCapability (final @Nonnull Object capability)
      {
        // The new capability goes at the old length: two existing capabilities give a three-slot
        // copy with the new one at index 2.
        final Object[] newCapabilities = Arrays.copyOf(capabilities, capabilities.length + 1);
        newCapabilities[capabilities.length] = capability;
        return clone(id, propertyMap, newCapabilities);
      }
  }
