/*
 * Wraps another stream, passing reads, skip and close straight through while tracking end of
 * stream in remaining. remaining starts at 1073741824 and drops to 0 only when one of the three
 * read methods returns -1.
 */
package com.android.launcher3;

import java.io.IOException;
import java.io.InputStream;

// Reports a large available() count until the wrapped stream hits its end, then reports 0.
public final class LimitedInputStream extends InputStream {
   /**
    * Public and mutable, so code outside the class can also change what available() reports.
    */
   public int remaining;
   public final InputStream stream;

   public LimitedInputStream(InputStream stream) {
      this.stream = stream;
      this.remaining = 1073741824;
   }

   @Override
   public final int available() {
      return this.remaining;
   }

   @Override
   public final void close() throws IOException {
      this.stream.close();
   }

   @Override
   public final int read() throws IOException {
      int value = this.stream.read();
      boolean endReached;
      if(value == -1) {
         endReached = true;
      } else {
         endReached = false;
      }

      if(endReached) {
         this.remaining = 0;
      }

      return value;
   }

   @Override
   public final int read(byte[] buffer) throws IOException {
      int count = this.stream.read(buffer);
      boolean endReached;
      if(count == -1) {
         endReached = true;
      } else {
         endReached = false;
      }

      if(endReached) {
         this.remaining = 0;
      }

      return count;
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      int count = this.stream.read(buffer, offset, length);
      boolean endReached;
      if(count == -1) {
         endReached = true;
      } else {
         endReached = false;
      }

      if(endReached) {
         this.remaining = 0;
      }

      return count;
   }

   @Override
   public final long skip(long count) throws IOException {
      // Does not update remaining, so reaching the end by skipping leaves available() unchanged
      // until a read returns -1.
      return this.stream.skip(count);
   }
}
