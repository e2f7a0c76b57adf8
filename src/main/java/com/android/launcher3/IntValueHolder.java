/*
 * Immutable wrapper holding one public int, fixed at construction.
 */
package com.android.launcher3;

public final class IntValueHolder {
    public final int value;

    public IntValueHolder(int value) {
        this.value = value;
    }
}
