/*
 * Base type that carries a fixed integer index, set once at construction.
 */
package com.android.launcher3;

public abstract class ButtonKey {
    public final int index;

    public ButtonKey(int i) {
        index = i;
    }
}
