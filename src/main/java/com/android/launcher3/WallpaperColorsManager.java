package com.android.launcher3;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.util.Pair;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * The wallpaper's colors as the launcher last extracted them (Launcher3's WallpaperManagerCompatVL),
 * one instance per process. They are stored in the device preferences under
 * "wallpaper_parsed_colors" as "id,primary,secondary,tertiary" (the wallpaper's id alone when it
 * has no colors). A wallpaper change extracts them again (WallpaperColorsReceiver kind 0); the
 * extraction's result comes back as a broadcast (kind 1), which stores it and tells the listeners.
 */
public final class WallpaperColorsManager {
    public static final String ACTION_EXTRACTED_COLORS = "projekt.launcher.action.EXTRACTED_COLORS";
    private static WallpaperColorsManager instance;

    public final Context context;
    public final ArrayList<LayoutEvent> listeners = new ArrayList<>();
    public WallpaperColors colors;

    private WallpaperColorsManager(Context context) {
        this.context = context;
        String stored = LauncherUtils.getDeviceSharedPreferences(context).getString("wallpaper_parsed_colors", null);
        int storedId = -1;
        if (stored != null) {
            Pair<Integer, WallpaperColors> value = parseColors(stored);
            storedId = value.first;
            colors = value.second;
        }
        context.registerReceiver(new WallpaperColorsReceiver(this, 0),
                new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
        ContextCompat.registerReceiver(context, new WallpaperColorsReceiver(this, 1),
                new IntentFilter(ACTION_EXTRACTED_COLORS), ContextCompat.RECEIVER_NOT_EXPORTED);
        // Colors stored for another wallpaper (or none) are extracted again.
        if (storedId == -1 || storedId != WallpaperManager.getInstance(context).getWallpaperId(WallpaperManager.FLAG_SYSTEM)) {
            refreshColors();
        }
    }

    public static synchronized WallpaperColorsManager getInstance(Context context) {
        if (instance == null) {
            instance = new WallpaperColorsManager(context.getApplicationContext());
        }
        return instance;
    }

    public void addListener(LayoutEvent listener) {
        listeners.add(listener);
    }

    /** Extracts the current wallpaper's colors and sends them to the kind-1 receiver. */
    public void refreshColors() {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        StringBuilder value = new StringBuilder()
                .append(wallpaperManager.getWallpaperId(WallpaperManager.FLAG_SYSTEM));
        WallpaperColors extracted = WallpaperUtils.getSystemWallpaperColors(wallpaperManager);
        if (extracted != null) {
            value.append(',').append(extracted.getPrimaryColor().toArgb())
                    .append(',').append(argbOf(extracted.getSecondaryColor()))
                    .append(',').append(argbOf(extracted.getTertiaryColor()));
        }
        context.sendBroadcast(new Intent(ACTION_EXTRACTED_COLORS).setPackage(context.getPackageName())
                .putExtra("wallpaper_parsed_colors", value.toString()));
    }

    private static int argbOf(Color color) {
        return color == null ? 0 : color.toArgb();
    }

    /** The wallpaper id and its colors (null when only the id is stored). */
    public static Pair<Integer, WallpaperColors> parseColors(String value) {
        String[] parts = value.split(",");
        int id = Integer.parseInt(parts[0]);
        if (parts.length < 3) {
            return Pair.create(id, null);
        }
        int primary = Integer.parseInt(parts[1]);
        int secondary = Integer.parseInt(parts[2]);
        int tertiary = parts.length > 3 ? Integer.parseInt(parts[3]) : 0;
        return Pair.create(id, new WallpaperColors(Color.valueOf(primary),
                secondary == 0 ? null : Color.valueOf(secondary), tertiary == 0 ? null : Color.valueOf(tertiary)));
    }
}
