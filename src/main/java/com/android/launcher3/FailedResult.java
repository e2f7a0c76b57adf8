/*
 * A ResultState that holds the Throwable describing a failure.
 */
package com.android.launcher3;

public final class FailedResult extends ResultState {
  public FailedResult(Throwable th) {
    this.throwable = th;
  }

  public final Throwable throwable;
}
