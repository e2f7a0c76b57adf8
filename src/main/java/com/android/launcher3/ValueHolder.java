/*
 * Pairs a descriptor with a value. toString shows only the descriptor, so a null descriptor makes
 * it throw NullPointerException.
 */
package com.android.launcher3;

public final class ValueHolder<T> {
    public final Object descriptor;
    public final Object value;

    public ValueHolder(Object descriptor, Object value) {
        this.descriptor = descriptor;
        this.value = value;
    }

    @Override
    public final String toString() {
        return descriptor.toString();
    }
}
