/*
 * Helpers for a corner radius packed into one long: the x radius is a float bit pattern in the
 * upper 32 bits and the y radius is one in the lower 32 bits. getX and getY unpack them, and
 * describe and isEqual build on that layout.
 */
package com.android.launcher3;

public abstract class CornerRadiusUtils {
    public static final long ZERO = androidx.compose.ui.geometry.CornerRadiusKt.CornerRadius(0.0f, 0.0f);
    public static final int UNSET = 0;

    public static String describe(long packed) {
        // Equal radii print as a single circular value, otherwise both radii are printed as
        // elliptical.
        if (getX(packed) == getY(packed)) {
            return "CornerRadius.circular(" + LauncherUtils.formatFloat(getX(packed)) + ")";
        }
        return "CornerRadius.elliptical(" + LauncherUtils.formatFloat(getX(packed)) + ", " + LauncherUtils.formatFloat(getY(packed)) + ")";
    }

    public static final float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    public static final boolean isEqual(long packed, long other) {
        return packed == other;
    }
}
