/*
 * Sets a spinner adapter's drop-down theme only when it differs from the current one, so the
 * setter is skipped for equal themes.
 */
package com.android.launcher3;

import android.content.res.Resources;
import android.widget.ThemedSpinnerAdapter;

import java.util.Objects;

public abstract class ThemeUtils {
    public static void applyDropDownTheme(ThemedSpinnerAdapter adapter, Resources.Theme theme) {
        if (!Objects.equals(adapter.getDropDownViewTheme(), theme)) {
            adapter.setDropDownViewTheme(theme);
        }
    }
}
