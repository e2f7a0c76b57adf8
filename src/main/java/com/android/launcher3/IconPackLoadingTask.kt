/*
 * Switches the launcher to the given icon pack while showing an indeterminate, non-cancellable
 * progress dialog. It tells the Sesame frontend the chosen package and empties the icons cache
 * folder under the handler context's cache directory. It then loads the pack's icons on
 * Dispatchers.Default. Once loading finishes, it refreshes the icon cache and sets the icon-name
 * progress to -1. The finally block dismisses the dialog even when a step throws.
 */
package com.android.launcher3

import android.app.ProgressDialog
import android.content.Context
import android.util.Log
import android.view.ContextThemeWrapper
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ninja.sesame.lib.bridge.v1.SesameFrontend
import projekt.launcher.R

class IconPackLoadingTask(
    private val context: Context,
    private val packageName: String,
    private val iconsHandler: IconsHandler
) : suspend (CoroutineScope) -> Unit {
    /** The block shape IconsHandler.setIconPack launches (context, completion, handler, pack). */
    constructor(context: Context, completion: Continuation<*>?, iconsHandler: IconsHandler, packageName: String) :
        this(context, packageName, iconsHandler)

    /**
     * Lets the class run as a coroutine block; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        val host = AppComponentProvider.getInstance(context)
        val loading = ProgressDialog.show(
            ContextThemeWrapper(
                host.launcher, R.style.Theme_AppCompat_DayNight
            ),
            null,
            context.getString(R.string.icon_pack_loading),
            true,
            false
        )

        try {
        SesameFrontend.setLookFeelPreferences(mapOf("iconPackPkg" to packageName))

        val iconsCacheDir = File("${iconsHandler.context.cacheDir}/icons/")
        // A failed mkdirs is only logged, and the work carries on.
        if (!iconsCacheDir.exists() && !iconsCacheDir.mkdirs()) {
            Log.e("IconsHandler", "failed to create icons cache folder")
        }
        val iconsCacheDirPath = "$iconsCacheDir/"

        val iconDir = File(iconsCacheDirPath)
        if (iconDir.isDirectory) {
            // listFiles() returns null for a non-directory or on an I/O error. The isDirectory
            // check covers the first case, and !! throws in the second.
            for (icon in iconDir.listFiles()!!) {
                if (!icon.delete()) {
                    Log.e("IconsHandler", "Failed to delete file: " + icon.absolutePath)
                }
            }
        }

        withContext(
            Dispatchers.Default,
            loadIconsBlock(
                context,
                iconsHandler,
                packageName
            )
        )

        IconsHandler.refreshIconCache(null)
        host.iconNames.progress = -1
        } finally {
        loading.dismiss()
        }
    }
}
