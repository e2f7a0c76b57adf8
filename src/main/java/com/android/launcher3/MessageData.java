/*
 * Immutable holder that pairs an int code with a Bundle payload.
 */
package com.android.launcher3;

import android.os.Bundle;

public final class MessageData {
  public final int what;

  public final Bundle data;

  public MessageData(
      int what,
      Bundle data) {

    this.what = what;
    this.data = data;

  }
}
