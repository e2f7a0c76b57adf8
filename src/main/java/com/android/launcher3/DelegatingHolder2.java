/*
 * Wraps an EmptyCallback so it can be passed wherever an AuxHandler is expected.
 */
package com.android.launcher3;

public final class DelegatingHolder2 implements AuxHandler {
   public final EmptyCallback delegate;

   public DelegatingHolder2(EmptyCallback delegate) {
      this.delegate = delegate;
   }
}
