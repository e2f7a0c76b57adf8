/*
 * Holds an immutable rectangle of float edges; width and height come from subtracting opposite
 * edges.
 */
package com.android.launcher3;

/**
 * A rectangle of float edges (left, top, right, bottom).
 */
public final class BoundsRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public BoundsRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Nothing orders the edges, so left 10 and right 4 give a width of -6.
     */
    public final float getWidth() {
        return right - left;
    }

    public final float getHeight() {
        return bottom - top;
    }
}
