package com.android.launcher3;

import android.content.Context;
import android.util.SparseIntArray;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers for special effects: state and visibility code names, clip-path setup, brush
 * merging and view visibility changes.
 *
 * The launcher statics build here (hashCombine, getStringArrayChecked, putVisibilityEntry: the members that
 * built code calls as HashHelpers.hashCombine, ResourceArrays.getStringArray and PaletteArrays.putAccentTone). The
 * bag's library copies and the members nothing calls are moved out verbatim to SpecialEffectsUtilsKinds.
 */
public abstract class SpecialEffectsUtils {
    public static int hashCombine(String str, int i, int i2) {
        // For example, "a" (hash 97) with i = 1 and i2 = 31 gives (97 + 1) * 31 = 3038. Large
        // values wrap as int.
        return (str.hashCode() + i) * i2;
    }

    public static String[] getStringArrayChecked(Context context, String str, int i) {
        String[] stringArray = context.getResources().getStringArray(i);
        Intrinsics.checkNotNullExpressionValue(stringArray, str);
        return stringArray;
    }

    public static void putVisibilityEntry(CurveBase curveBase, int i, int i2, SparseIntArray sparseIntArray, int i3) {
        sparseIntArray.append(i3, ColorFactory.toOpaqueColor(PackageObserverRegistry.getAccentColor(curveBase, i, i2)));
    }

    /**
     * For example, (1.2 + 0.3) * 2 = 3.0 gives 3, and (0.25 + 0) * 2 = 0.5 rounds up to 1.
     */
    public static int roundScaledSum(float f, float f2, float f3) {
        return Math.round((f + f2) * f3);
    }

    public static String appendStringAndChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }
}
