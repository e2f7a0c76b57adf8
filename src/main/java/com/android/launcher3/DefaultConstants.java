package com.android.launcher3;

import androidx.compose.material3.tokens.ElevationTokens;

/**
 * Holds a single zero constant.
 */
public abstract class DefaultConstants
{
    public static final int zero;

    static {
        zero = 0;
        // Reading this field makes DimensionValues initialize first; the local itself is never
        // used.
        // DimensionValues is material3's ElevationTokens, baseUnit its Level0 (0 dp; as in Dimens,
        // the copy of FilledButtonTokens); Kotlin's mangled getter is reached by name.
        float baseUnit = (float) ComposeCalls.callOn(ElevationTokens.INSTANCE, "getLevel0-D9Ej5fM");
    }
}
