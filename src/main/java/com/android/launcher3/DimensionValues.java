package com.android.launcher3;

/**
 * Dp values (floats, in dp) that Dimens copies. No file shows their values: baseUnit is Material 3's
 * base layout unit (its 4 dp baseline grid), densityUnit one density-independent pixel (1 dp).
 */
public final class DimensionValues {
    public static final float baseUnit = 4.0f;
    public static final float densityUnit = 1.0f;

    private DimensionValues() {
    }
}
