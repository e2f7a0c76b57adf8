package com.android.launcher3;

/**
 * The R8 outline HorizontalAlignment and HorizontalBias call for their rounding: hands on to the first
 * commit's SpecialEffectsUtils.roundScaledSum, (f + f2) * f3, rounded.
 */
public final class SystemProperties$Handle$EntryRef {
    private SystemProperties$Handle$EntryRef() {
    }

    public static int roundScaledSum(float f, float f2, float f3) {
        return SpecialEffectsUtils.roundScaledSum(f, f2, f3);
    }
}
