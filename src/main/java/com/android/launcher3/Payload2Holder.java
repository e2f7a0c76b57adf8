/*
 * Wraps a single Payload2 reference in a final field.
 */
package com.android.launcher3;

public final class Payload2Holder {
  public Payload2Holder(Payload2 payload2) {
    this.value = payload2;
  }

  public final Payload2 value;
}
