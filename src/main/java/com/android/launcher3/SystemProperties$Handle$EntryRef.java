package com.android.launcher3;

/**
 * The R8 outline HorizontalAlignment and HorizontalBias (its LayoutMath.scaleAndRound, the same step)
 * call for their rounding (it also stands as SpecialEffectsUtils.roundScaledSum, which stays out):
 * (f + f2) * f3, rounded.
 */
public final class SystemProperties$Handle$EntryRef {
    private SystemProperties$Handle$EntryRef() {
    }

    public static int roundScaledSum(float f, float f2, float f3) {
        return Math.round((f + f2) * f3);
    }
}
