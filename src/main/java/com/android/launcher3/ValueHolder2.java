package com.android.launcher3;

/**
 * Element that exposes a single stored value.
 */
public interface ValueHolder2 extends Element {
    // Instance method: getValue
    Object getValue();
}
