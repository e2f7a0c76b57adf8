/*
 * Shared dimension constants: some are literals, and others are read from DimensionValues when the
 * class initializes, so they stay fixed afterwards.
 */
package com.android.launcher3;

public abstract class DimensionConstants {
    public static final float SMALL_SIZE = 4.0f;
    public static final float SMALL_PADDING = SMALL_SIZE;
    public static final float LARGE_SIZE = 48.0f;
    public static final float smallSize;
    public static final float mediumSize;
    public static final int spacing;
    public static final float baseSize;
    public static final float innerSize;
    public static final float largeSize;
    public static final float minSize;
    public static final float defaultScale = DimensionValues.SCALE;
    public static final int defaultCount;

    static {
        smallSize = DimensionValues.small;
        // One literal feeds both mediumSize and baseSize, so the two are always equal at 56.
        float f = 56.0f;
        mediumSize = f;
        spacing = 6;
        baseSize = f;
        innerSize = smallSize;
        largeSize = DimensionValues.inner;
        // minSize is set through innerSize, so it equals smallSize.
        minSize = innerSize;
    }

    static {
        defaultCount = 3;
    }
}
