/*
 * Immutable ValueBase subclass wrapping a single long set at construction.
 */
package com.android.launcher3;

public final class LongValue extends ValueBase {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }
}
