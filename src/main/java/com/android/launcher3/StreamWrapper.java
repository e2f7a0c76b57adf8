/*
 * Presents one of two targets as an OutputStream, chosen by which constructor is used. Kind 0
 * writes into a BufferSource and kind 1 into a FileOutputStream, and every override switches on
 * kind to cast the target. close never reaches either target, flush forwards only to the file
 * stream, and toString describes only the buffer variant. The three-argument write passes any
 * failure from the target through sneakyThrow unchanged, so a checked IOException escapes even
 * though that method declares none.
 */
package com.android.launcher3;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class StreamWrapper extends OutputStream {
   /**
    * 0 means BufferSource and 1 means FileOutputStream. It is set once in the constructor and
    * decides every cast of target.
    */
   public final int kind;
   public final Object target;

   public StreamWrapper(BufferSource source) {
      super();
      this.kind = 0;
      this.target = source;
   }

   public StreamWrapper(FileOutputStream stream) {
      super();
      this.kind = 1;
      this.target = stream;
   }

   private final void noOpClose() {}

   private final void noOpFlush() {}

   private final void noOpWrite() {}

   // Neither variant closes its target.
   @Override
   public final void close() {
   }

   @Override
   public final void flush() throws IOException {
      // Kind 0 has nothing to flush here; any other kind flushes the file stream.
      switch (this.kind) {
         case 0:
            break;
         default:
            ((FileOutputStream) this.target).flush();
            break;
      }
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 0:
            // For example, a buffer whose toString is "buf" yields "buf.outputStream()".
            return (BufferSource) this.target + ".outputStream()";
         default:
            return super.toString();
      }
   }

   @Override
   public final void write(int b) throws IOException {
      // Kind 0 passes the int to writeByte; the file stream's write keeps only the low eight bits
      // of b, as OutputStream requires.
      switch (this.kind) {
         case 0:
            ((BufferSource) this.target).writeByte(b);
            return;
         default:
            ((FileOutputStream) this.target).write(b);
            return;
      }
   }

   @Override
   public void write(byte[] bytes) throws IOException {
      // Only kind 1 forwards the whole array directly. Kind 0 goes through
      // OutputStream.write(byte[]), which calls write(bytes, 0, bytes.length) and so reaches
      // writeBytes.
      switch (this.kind) {
         case 1:
            Intrinsics.checkNotNullParameter(bytes, "b");
            ((FileOutputStream) this.target).write(bytes);
            return;
         default:
            super.write(bytes);
            return;
      }
   }

   @Override
   public final void write(byte[] bytes, int offset, int length) {
      // Catching Throwable covers failures from both targets, including an IOException from the
      // file stream.
      try {
         switch (this.kind) {
            case 0:
               Intrinsics.checkNotNullParameter(bytes, "data");
               ((BufferSource) this.target).writeBytes(bytes, offset, length);
               return;
            default:
               Intrinsics.checkNotNullParameter(bytes, "bytes");
               ((FileOutputStream) this.target).write(bytes, offset, length);
               return;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown as it is; the
      // RuntimeException return type is never produced and only lets callers write throw.
      throw (T) thrown;
   }
}
