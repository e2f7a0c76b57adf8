/*
 * Write target with a timeout; close and flush here declare no checked IOException.
 */
package com.android.launcher3;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {
   void write(BufferSource source, long j);

   Timeout timeout();

   @Override
   void close();

   @Override
   void flush();
}
