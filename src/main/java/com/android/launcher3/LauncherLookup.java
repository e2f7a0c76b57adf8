package com.android.launcher3;

import android.content.Context;

/** The launcher's process-wide models, looked up from any context (the wallpaper's colors). */
public final class LauncherLookup {
    private static LauncherLookup instance;

    public final WallpaperColorsManager wallpaperModel;

    private LauncherLookup(Context context) {
        wallpaperModel = WallpaperColorsManager.getInstance(context);
    }

    public static synchronized LauncherLookup get(Context context) {
        if (instance == null) {
            instance = new LauncherLookup(context.getApplicationContext());
        }
        return instance;
    }
}
