package com.android.launcher3;

import android.content.Context;
import android.content.res.TypedArray;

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

    /**
     * The colour the context's theme gives the attribute, or 0 when the theme does not set it
     * (Launcher3's Themes.getAttrColor; IconCache's unbadged shortcut icons take colorAccent).
     */
    public static int resolveColor(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        int color = array.getColor(0, 0);
        array.recycle();
        return color;
    }
}
