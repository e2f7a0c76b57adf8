/*
 * Finisher variant whose handleError never returns; every call ends in a throw.
 */
package com.android.launcher3;

public final class ErrorFilter extends Finisher {
   @Override
   public final boolean handleError(Throwable e) {
      throw null;
   }
}
