package com.android.launcher3;

/**
 * Constants only; defaultScale copies DimensionValues.SCALE once at class load.
 */
public abstract class DimensionConstants {

    public static final float defaultScale = DimensionValues.SCALE;
    public static final int defaultCount;

    static {
        defaultCount = 3;
    }
}
