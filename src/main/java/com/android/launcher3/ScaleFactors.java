/*
 * Static helpers that read two floats packed into one long, rejecting the sentinel Unspecified
 * value.
 */
package com.android.launcher3;

public abstract class ScaleFactors {
    public static final int INDEX_NONE;
    public static final long Unspecified;

    static {
        INDEX_NONE = 0;
        // Both halves hold NaN; since the checks compare the whole long, only this exact bit
        // pattern counts as unspecified.
        Unspecified = androidx.compose.ui.util.InlineClassHelperKt.packFloats(Float.NaN, Float.NaN);
    }

    // Reads the float stored in the low 32 bits.
    public static final float getScaleX(long v) {
        boolean specified = false;
        if (v != Unspecified) {
            specified = true;
        }

        if (!specified) {
            androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException("ScaleFactor is unspecified");
            // Never reached, since the helper always throws; it only gives the branch a
            // terminating statement.
            throw null;
        }
        return Float.intBitsToFloat(((int) (v & 0xFFFFFFFFL)));
    }

    // Reads the float stored in the high 32 bits.
    public static final float getScaleY(long v) {
        boolean specified = false;
        if (v != Unspecified) {
            specified = true;
        }

        if (!specified) {
            androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException("ScaleFactor is unspecified");
            throw null;
        }
        // The int cast keeps exactly the upper 32 bits, so sign extension from the shift does not
        // matter; for 0x3F80000040000000 this yields 1.0f.
        return Float.intBitsToFloat(((int) (v >> 32)));
    }
}
