package com.android.launcher3;

/**
 * Mutable holder for a single int value.
 */
public final class IntRef {
    public int element;

    public IntRef(int element) {
        this.element = element;
    }

    @Override
    public final String toString() {
        // Appends the identity hash in hex, so two holders with the same value still print
        // differently.
        return "IntRef(element = " + this.element + ")@" + Integer.toString(hashCode(), 16);
    }
}
