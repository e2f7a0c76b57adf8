package com.android.launcher3;

import android.app.WallpaperColors;

/**
 * Maps the colors a wallpaper reports before WallpaperColorsListener hands them on.
 */
public interface WallpaperColorsMapper {
    WallpaperColors map(WallpaperColors colors);
}
