/*
 * Static wrappers around wallpaper color APIs, SQLiteDatabase.OpenParams building and a
 * delegate-last class loader. Each wrapper forwards its arguments to one platform call; the
 * OpenParams helpers chain as newOpenParamsBuilder, then addOpenFlags, then buildOpenParams.
 */
package com.android.launcher3;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Handler;

import dalvik.system.DelegateLastClassLoader;

public abstract class WallpaperUtils {
    public static DelegateLastClassLoader createDelegateClassLoader(ClassLoader parent, String path) {
        // Note the argument swap: the path comes first in the constructor, and the loader searches
        // that path before delegating to parent.
        return new DelegateLastClassLoader(path, parent);
    }
    public static void noOp() { }
    public static void noOpSetup() { }
    public static Class getWallpaperColorsClass() { return WallpaperColors.class; }
    public static Color getTertiaryColor(WallpaperColors colors) { return colors.getTertiaryColor(); }
    /**
     * Adds the flag to those already set on the builder and returns the same builder so calls can
     * chain.
     */
    public static SQLiteDatabase.OpenParams.Builder addOpenFlags(SQLiteDatabase.OpenParams.Builder builder) { return builder.addOpenFlags(16); }
    public static void addColorsChangedListener(WallpaperManager wallpaperManager, WallpaperManager.OnColorsChangedListener listener, Handler handler) { wallpaperManager.addOnColorsChangedListener(listener, handler); }
    /**
     * Passing null in place of a Handler leaves the choice of callback thread to WallpaperManager.
     */
    public static void addColorsChangedListenerNoHandler(WallpaperManager wallpaperManager, WallpaperManager.OnColorsChangedListener listener) { wallpaperManager.addOnColorsChangedListener(listener, null); }
    public static SQLiteDatabase.OpenParams buildOpenParams(SQLiteDatabase.OpenParams.Builder builder) { return builder.build(); }
    public static Color getPrimaryColor(WallpaperColors colors) { return colors.getPrimaryColor(); }
    /**
     * Secondary and tertiary colors may be null when the wallpaper yields fewer colors; the
     * primary color is always present.
     */
    public static Color getSecondaryColor(WallpaperColors colors) { return colors.getSecondaryColor(); }
    public static SQLiteDatabase.OpenParams.Builder newOpenParamsBuilder() { return new SQLiteDatabase.OpenParams.Builder(); }
    public static WallpaperColors getSystemWallpaperColors(WallpaperManager wallpaperManager) {
        // May return null when no colors are available for that wallpaper.
        return wallpaperManager.getWallpaperColors(1);
    }
}
