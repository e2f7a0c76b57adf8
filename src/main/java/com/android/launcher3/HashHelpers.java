package com.android.launcher3;

/**
 * The hash step of the settings items' generated hashCode (the callers' HashHelpers / DataClassSupport /
 * HashUtils: one helper under R8's names): hands on to SpecialEffectsUtils.hashCombine, the first commit's body.
 */
public final class HashHelpers {
    private HashHelpers() {
    }

    public static int hashCombine(String str, int i, int i2) {
        return SpecialEffectsUtils.hashCombine(str, i, i2);
    }

    /** The same step for a float field (ColorPickerState's hashCode). */
    public static int mixFloat(float f, int i, int i2) {
        return (Float.floatToIntBits(f) + i) * i2;
    }
}
