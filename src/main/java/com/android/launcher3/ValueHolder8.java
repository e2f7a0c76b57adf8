/*
 * Declares a single accessor that returns an untyped value.
 */
package com.android.launcher3;

public interface ValueHolder8 {
  Object getValue();
}
