package com.android.launcher3;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Material 3's LocalColorScheme (ColorPalette in the first commit is Material 3's ColorScheme), read
 * by BufferedSource.kt's reorderable rows and overflow menu. Material 3 keeps the local internal, so
 * Kotlin cannot name it; Java reaches it through its accessor.
 */
public final class ThemeLocals {
    public static final ProvidableCompositionLocal localColors = ColorSchemeKt.getLocalColorScheme();

    private ThemeLocals() {
    }
}
