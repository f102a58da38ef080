/*
 * Names a property, with a type parameter for its value that only guides the cast in the entity's
 * get.
 */
package it.valladex.util;

import java.io.Serializable;

import javax.annotation.Nonnull;

/***********************************************************************************************************************
 *
 * The name of a property, typed with its value's class.
 *
 **********************************************************************************************************************/
public class Key<T> implements Serializable
  {
    private final String name;

    public Key (final @Nonnull String name)
      {
        this.name = name;
      }

    @Override
    public boolean equals (final Object other)
      {
        // Equality and hashing use the name alone, so a Key<String> named "title" and a key of any
        // other type named "title" are the same map key.
        return (other instanceof Key) && name.equals(((Key<?>)other).name);
      }

    @Override
    public int hashCode()
      {
        return name.hashCode();
      }

    @Override
    public String toString()
      {
        return name;
      }
  }
