package com.android.launcher3;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The settings colours (ColorPalette) as a CompositionLocal, read by BufferedSource.kt's reorderable rows and
 * overflow menu; where nothing provides it, the palette with every colour at its default.
 */
public final class ThemeLocals {
    public static final ProvidableCompositionLocal localColors = CompositionLocalKt.staticCompositionLocalOf(
            () -> ColorPalette.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, -1));

    private ThemeLocals() {
    }
}
