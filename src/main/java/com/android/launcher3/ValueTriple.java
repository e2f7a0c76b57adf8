/*
 * Immutable holder of a primary value, a secondary value and an int index, all set once in the
 * constructor.
 */
package com.android.launcher3;

public final class ValueTriple {
    final public PrimaryType primary;
    final public SecondaryType secondary;
    final public int index;

    /**
     * Arguments come in the order primary, index, secondary.
     */
    public ValueTriple(PrimaryType primary, int index, SecondaryType secondary) {
        this.primary = primary;
        this.index = index;
        this.secondary = secondary;
    }
}
