package com.android.launcher3;

public abstract class DimensionConstants {
    public static final float SMALL_SIZE = 4.0f;
    /**
     * Defined as SMALL_SIZE, so changing SMALL_SIZE also changes the padding.
     */
    public static final float SMALL_PADDING = SMALL_SIZE;
    public static final float LARGE_SIZE = 48.0f;
}
