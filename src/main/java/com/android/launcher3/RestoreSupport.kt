package com.android.launcher3

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import java.io.File
import projekt.launcher.R

/**
 * Where restoreProfile puts the icon databases of a backup (launcher.db, app_icons.db): the app's
 * database directory, found by [prepare] before the first [targetFor].
 */
object RestoreTargets {
    private var databaseDir: File? = null

    /** Finds the app's database directory; with [createDir] it is made when missing. */
    @JvmStatic
    fun prepare(context: Context, createDir: Boolean) {
        val dir = context.getDatabasePath(LauncherComponentsHolder.DB_NAME).parentFile
        if (createDir) dir?.mkdirs()
        databaseDir = dir
    }

    /** The file that the backup's file [name] replaces. */
    @JvmStatic
    fun targetFor(name: String): File = File(databaseDir, name)
}

/** Redraws the widgets after a restore. */
object WidgetRefresher {
    /** Sends every widget provider that has widgets bound its update broadcast for them. */
    @JvmStatic
    fun refresh(context: Context) {
        val manager = AppWidgetManager.getInstance(context)
        for (info in manager.installedProviders) {
            val ids = manager.getAppWidgetIds(info.provider)
            if (ids.isEmpty()) continue
            context.sendBroadcast(
                Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .setComponent(info.provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            )
        }
    }
}

/** Tells the user whether the restore worked. */
fun showRestoreResult(isSuccess: Boolean, context: Context) {
    Toast.makeText(
        context,
        if (isSuccess) R.string.restore_profile_done else R.string.restore_profile_failed,
        Toast.LENGTH_SHORT
    ).show()
}
