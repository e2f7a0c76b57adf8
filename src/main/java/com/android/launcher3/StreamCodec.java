/*
 * Contract for a codec over BufferHolder instances, which it creates, hashes, sizes and compares.
 * decode fills a caller-supplied target from the byte range of encoded given by offset and length.
 */
package com.android.launcher3;

public interface StreamCodec {
      public BufferHolder newInstance();

      public int hash(BufferHolder buffer);

      public int sizeOf(BufferHolder buffer);

      public void decode(Object arrayToFill, byte[] encoded, int offset, int length, Slot options);

      public void seal(Object arrayToFill);

      public boolean isEqual(BufferHolder buffer, Object object);

      public void writeTo(Object toMark, MarkerInterface8 writer);

      public boolean isValid(Object object);

      public void merge(Object bufferHolder, Object writer);
}
