/*
 * Wraps a string identifier for an entity and gives the string back unchanged from toString, which
 * is how callers read it, as the test checks.
 */
package it.valladex.util;

import java.io.Serializable;

import javax.annotation.Nonnull;

/***********************************************************************************************************************
 *
 * The identifier of an entity.
 *
 **********************************************************************************************************************/
public class Id implements Serializable
  {
    private final String value;

    public Id (final @Nonnull String value)
      {
        this.value = value;
      }

    @Override
    public String toString()
      {
        return value;
      }
  }
