package com.android.launcher3;

public abstract class DimensionConstants {
    public static final float smallSize;
    public static final float mediumSize;
    public static final int spacing;
    public static final float baseSize;
    public static final float innerSize;
    public static final float largeSize;
    public static final float minSize;

    static {
        // innerSize and minSize both end up equal to smallSize, and largeSize comes from
        // DimensionValues.inner.
        smallSize = DimensionValues.small;
        // mediumSize and baseSize share this same value of 56.
        float f = 56.0f;
        mediumSize = f;
        spacing = 6;
        baseSize = f;
        innerSize = smallSize;
        largeSize = DimensionValues.inner;
        minSize = innerSize;
    }
}
