/*
 * ValueBox that holds a fixed BoundsRect and compares and hashes by that rect.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class ValueBoxWrapper extends ValueBox {

    public final BoundsRect value;

    public ValueBoxWrapper(BoundsRect value) {
        this.value = value;
    }

    @Override
    public final BoundsRect getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueBoxWrapper)) {
            return false;
        }
        BoundsRect val = ((ValueBoxWrapper) other).value;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value.
        if (!Intrinsics.areEqual(value, val)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes only from the rect, so wrappers that are equal hash the same.
        return value.hashCode();
    }
}
