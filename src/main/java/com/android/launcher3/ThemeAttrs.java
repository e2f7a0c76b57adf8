package com.android.launcher3;

import projekt.launcher.R;

/**
 * Helper to access attributes from theme.
 */
public abstract class ThemeAttrs {

    /**
     * Returns the attribute id, not a resolved color; resolve it against a theme.
     */
    public static int getColorError() {
        return R.attr.colorError;
    }
}
