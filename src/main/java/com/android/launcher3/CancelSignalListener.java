/*
 * Implements the cancel callback of an Android CancellationSignal, whose body throws instead of
 * returning.
 */
package com.android.launcher3;

import android.os.CancellationSignal;

public final class CancelSignalListener implements CancellationSignal.OnCancelListener {
  @Override
  public final void onCancel() {
    // Always throws a NullPointerException.
    throw null;
  }
}
