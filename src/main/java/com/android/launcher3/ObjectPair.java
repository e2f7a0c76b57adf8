/*
 * Immutable untyped pair; callers cast first and second themselves.
 */
package com.android.launcher3;

public final class ObjectPair {
  public final Object first;
  public final Object second;

  public ObjectPair(Object first, Object second) {
    this.first = first;
    this.second = second;
  }
}
