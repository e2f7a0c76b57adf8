/*
 * Checks drawable state sets for ripple handling and warns when a ripple colour list is
 * transparent by default but coloured when enabled and pressed.
 */
package com.android.launcher3;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

public abstract class RippleColorUtils {
    /**
     * State set used by sanitizeColorStateList to look up the enabled-and-pressed colour.
     */
    public static final int[] ENABLED_PRESSED_STATE_SET;
    public static final String TAG;

    static {
        String simpleName = RippleColorUtils.class.getSimpleName();
        TAG = simpleName;
        // android.R.attr.state_enabled, android.R.attr.state_pressed
        ENABLED_PRESSED_STATE_SET = new int[]{16842910, 16842919};
    }

    /**
     * Returns true only when the states include state_enabled and at least one of focused, pressed
     * or hovered, in any order; an empty array gives false.
     */
    public static boolean isEnabledAndInteractive(int[] states) {
        int i = 1;
        int state_enabled = 0;
        int state_checked = 0;
        for (int state : states) {
            // state_enabled
            if (state == 16842910) {
                state_enabled = 1;
            } else {
                // state_focused, state_pressed, state_hovered
                if (state == 16842908 || state == 16842919 || state == 16843623) {
                    state_checked = i;
                }
            }
        }
        if ((state_enabled != 0) && (state_checked != 0)) {
            return true;
        }
        return false;
    }

    public static ColorStateList sanitizeColorStateList(ColorStateList colorStateList) {
        if (colorStateList == null) {
            // A null list becomes a fully transparent single-colour list, so callers always get a
            // non-null result.
            return ColorStateList.valueOf(0);
        }
        // The warning appears only on API levels 22 through 27, when the default colour has zero
        // alpha but the enabled-pressed colour does not; the list is returned unchanged either
        // way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 && Color.alpha(colorStateList.getDefaultColor()) == 0 && Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATE_SET, 0)) != 0) {
            Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
        }
        return colorStateList;
    }
}
