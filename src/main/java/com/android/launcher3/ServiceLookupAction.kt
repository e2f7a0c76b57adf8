package com.android.launcher3

import android.app.WallpaperManager
import projekt.launcher.App
import projekt.launcher.appprediction.AppDatabase

class ServiceLookupAction(
    val context: App,
    val index: Int,
) : () -> Any {
    override fun invoke(): Any {
        // Index 0 opens the app database; any other index returns the wallpaper service.
        return when (index) {
            0 -> AppDatabase.create(context)
            else -> context.getSystemService("wallpaper") as WallpaperManager
        }
    }

}
