package com.android.launcher3;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Color;

import java.util.ArrayList;

/**
 * The colors of the system wallpaper, one instance per process: whether it suits a dark theme and
 * its main colors. Listeners hear of each change of the wallpaper's colors.
 */
public final class LayoutEvent implements WallpaperManager.OnColorsChangedListener {
    /** Used while the wallpaper reports no colors. */
    private static final int FALLBACK_COLOR = Color.WHITE;
    private static LayoutEvent instance;

    public final ArrayList<ResultCallback2> listeners = new ArrayList<>();
    public boolean isDark;
    /** Dark text reads well on the wallpaper (so no scrim is drawn behind the status bar). */
    public boolean supportsDarkText;
    public int primaryColor;
    public int secondaryColor;

    private LayoutEvent(Context context) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        WallpaperUtils.addColorsChangedListenerNoHandler(wallpaperManager, this);
        update(WallpaperUtils.getSystemWallpaperColors(wallpaperManager));
        WallpaperColorsManager.getInstance(context).addListener(this);
    }

    public static synchronized LayoutEvent getInstance(Context context) {
        if (instance == null) {
            instance = new LayoutEvent(context.getApplicationContext());
        }
        return instance;
    }

    private void update(WallpaperColors colors) {
        if (colors == null) {
            primaryColor = FALLBACK_COLOR;
            secondaryColor = FALLBACK_COLOR;
            isDark = false;
            supportsDarkText = false;
            return;
        }
        primaryColor = colors.getPrimaryColor().toArgb();
        secondaryColor = colors.getSecondaryColor() != null
                ? colors.getSecondaryColor().toArgb() : primaryColor;
        isDark = (colors.getColorHints() & WallpaperColors.HINT_SUPPORTS_DARK_THEME) != 0;
        supportsDarkText = (colors.getColorHints() & WallpaperColors.HINT_SUPPORTS_DARK_TEXT) != 0;
    }

    @Override
    public void onColorsChanged(WallpaperColors colors, int which) {
        if ((which & WallpaperManager.FLAG_SYSTEM) != 0) {
            update(colors);
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).accept(this);
            }
        }
    }

    /** Takes colors handed on by a WallpaperColorsListener as if the wallpaper manager reported them. */
    public void dispatchColors(WallpaperColors colors, int which) {
        onColorsChanged(colors, which);
    }

    public void addListener(ResultCallback2 listener) {
        listeners.add(listener);
    }

    public void removeListener(ResultCallback2 listener) {
        listeners.remove(listener);
    }
}
