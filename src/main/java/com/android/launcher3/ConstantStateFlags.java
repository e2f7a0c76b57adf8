/*
 * A fixed state flag set: always enabled, never disposed, and normalize returns the same instance.
 */
package com.android.launcher3;

public final class ConstantStateFlags extends StateNode implements StateFlags {
    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final ConstantStateFlags normalize() {
        return this;
    }

    @Override
    public final boolean isDisposed() {
        return false;
    }
}
