/*
 * Immutable pair of a position and a reversed flag; DEFAULT is position 0, not reversed.
 */
package com.android.launcher3;

public final class LayoutOptions {
    public static final LayoutOptions DEFAULT = new LayoutOptions(0, false);
    public final boolean reversed;
    public final int position;

    public LayoutOptions(int position, boolean reversed) {
        this.reversed = reversed;
        this.position = position;
    }
}
