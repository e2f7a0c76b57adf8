package com.android.launcher3;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

/**
 * The window's insets as TabbedPager and LauncherTopAppBar read them (WindowInsetsHolder.current, internal to
 * foundation): only safeInsets and appBarInsets are read. (Inferred: the safe drawing insets, and the status bars
 * for the top bar.)
 */
public final class InsetsLocals {
    public final WindowInsets safeInsets;
    public final WindowInsets appBarInsets;

    private InsetsLocals(WindowInsets safeInsets, WindowInsets appBarInsets) {
        this.safeInsets = safeInsets;
        this.appBarInsets = appBarInsets;
    }

    public static InsetsLocals current(Composer composer) {
        return new InsetsLocals(WindowInsets_androidKt.getSafeDrawing(WindowInsets.Companion, composer, 0),
                WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer, 0));
    }
}
