/*
 * Receives wallpaper color changes from WallpaperManager, converts each WallpaperColors through
 * colorsMapper, and passes the mapped result to listener.dispatchColors along with the unchanged
 * which flags naming the system or lock wallpaper.
 */
package com.android.launcher3;

import android.app.WallpaperColors;
import android.app.WallpaperManager;

public final class WallpaperColorsListener implements WallpaperManager.OnColorsChangedListener {
    public final WallpaperColorsMapper colorsMapper;
    public final LayoutEvent listener;

    public WallpaperColorsListener(WallpaperColorsMapper colorsMapper, LayoutEvent listener) {
        this.colorsMapper = colorsMapper;
        this.listener = listener;
    }

    @Override
    public final void onColorsChanged(WallpaperColors colors, int which) {
        listener.dispatchColors(colorsMapper.map(colors), which);
    }
}
