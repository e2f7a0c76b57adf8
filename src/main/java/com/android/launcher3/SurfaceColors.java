package com.android.launcher3;

/**
 * The fixed colour behind the backup page's preview image (ThemeBackupComposable): a static value,
 * not the theme's.
 */
public final class SurfaceColors {
    // Inference: which colour shows in no file; the name says a surface: Material 3's baseline light surface (Neutral98).
    public static final long DEFAULT = ColorPalette.colorGreyLavender7;

    private SurfaceColors() {
    }
}
