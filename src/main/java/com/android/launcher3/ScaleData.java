package com.android.launcher3;

/**
 * The parent data ScaleNode fills in for its child (foundation's RowColumnParentData weight and
 * fill, under the names ScaleNode uses): scale is the child's weight, reverse whether it fills
 * the space its weight gives it.
 */
public final class ScaleData {
    public float scale;
    public boolean reverse;
}
