/*
 * A broadcast receiver bound to a WallpaperColorsManager, where kind picks the reaction: kind 0
 * asks the manager to refresh its colors, and any other kind takes parsed colors from the intent,
 * saves them to device preferences, updates the manager and notifies its listeners.
 */
package com.android.launcher3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public final class WallpaperColorsReceiver extends BroadcastReceiver {
  public WallpaperColorsReceiver(WallpaperColorsManager wallpaperColorsManager, int i) {
    super();
    this.kind = i;
    this.owner = wallpaperColorsManager;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    switch (kind) {
      case 0 -> owner.refreshColors();
      default -> {
        String string = intent.getStringExtra("wallpaper_parsed_colors");
        WallpaperColorsManager wallpaperColorsManager = owner;
        LauncherUtils.getDeviceSharedPreferences(wallpaperColorsManager.context).edit().putString("wallpaper_parsed_colors", string).apply();
        // Only the second element of the parsed pair is kept as the current colors.
        wallpaperColorsManager.colors = WallpaperColorsManager.parseColors(string).second;
        ArrayList arrayList = wallpaperColorsManager.listeners;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) ((LayoutEvent) arrayList.get(i)).onColorsChanged(wallpaperColorsManager.colors, 1);
      }
    }
  }

  public final int kind;
  public final WallpaperColorsManager owner;
}
