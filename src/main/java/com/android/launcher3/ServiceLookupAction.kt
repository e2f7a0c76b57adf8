/*
 * Supplier that creates a DbHelper for index 0 and, for any other index, returns the wallpaper
 * system service.
 */
package com.android.launcher3

import android.app.WallpaperManager
import projekt.launcher.App

class ServiceLookupAction(
    val context: App,
    val index: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> DbHelper(context)
            else -> context.getSystemService("wallpaper") as WallpaperManager
        }
    }

}
