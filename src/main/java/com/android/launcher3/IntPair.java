/*
 * Immutable holder for an integer width and height, with no validation.
 */
package com.android.launcher3;

public final class IntPair {
    public final int width;
    public final int height;

    public IntPair(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
