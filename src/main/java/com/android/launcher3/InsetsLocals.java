package com.android.launcher3;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

/**
 * The window's insets as TabbedPager reads them (WindowInsetsHolder.current, internal to foundation): only
 * safeInsets is read. (Inferred: the safe drawing insets.)
 */
public final class InsetsLocals {
    public final WindowInsets safeInsets;

    private InsetsLocals(WindowInsets safeInsets) {
        this.safeInsets = safeInsets;
    }

    public static InsetsLocals current(Composer composer) {
        return new InsetsLocals(WindowInsets_androidKt.getSafeDrawing(WindowInsets.Companion, composer, 0));
    }
}
