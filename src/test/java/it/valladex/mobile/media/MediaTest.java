/*
 * Tests the entity contract through Movie and StillImage: with returns a changed copy, as finds
 * capabilities by supertype, and a serialized entity reads back with its id and property.
 */
package it.valladex.mobile.media;

import it.valladex.util.Id;
import it.valladex.util.Key;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.NoSuchElementException;

import org.junit.Test;

import static org.junit.Assert.*;

public class MediaTest
  {
    private final Key<String> title = new Key<>("title");

    @Test
    public void withReturnsATypedCopyAndLeavesTheOriginal()
      {
        final Movie movie = new Movie(new Id("m1"));
        final Movie titled = movie.with(title, "Up");
        assertEquals("Up", titled.get(title));
        // The original still has no title, because with built a new map instead of writing into
        // this one.
        assertThrows(NoSuchElementException.class, () -> movie.get(title));
      }

    @Test
    public void asFindsACapabilityBySupertypeOrThrows()
      {
        final StillImage image = new StillImage(new Id("i1")).withCapability(new StringBuilder("x"));
        // The StringBuilder is found when asking for CharSequence because as tests with
        // isInstance, not exact class.
        assertEquals("x", image.as(CharSequence.class).toString());
        assertThrows(NoSuchElementException.class, () -> image.as(Number.class));
      }

    @Test
    public void aSerializedMovieReadsBackWithItsIdAndProperty()
      throws Exception
      {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(new Movie(new Id("m2")).with(title, "Up"));
        final Movie movie = (Movie)new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("m2", movie.getId().toString());
        // A freshly built key with the same name finds the property, since Key equality rests on
        // the name.
        assertEquals("Up", movie.get(new Key<String>("title")));
      }
  }
