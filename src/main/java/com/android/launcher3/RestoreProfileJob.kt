/*
 * Restores a saved profile from the files held in the backup state: preferences, fonts, icons, the
 * app database and the wallpaper, each only when its matching flag is set. All copying runs inside
 * one try block, so the first exception skips the remaining steps and counts as failure. The
 * loading flag is raised first and cleared last, after the result is posted to the main thread and
 * widgets are refreshed a second later.
 */
package com.android.launcher3

import android.app.WallpaperManager
import android.content.Context
import android.graphics.BitmapFactory
import android.util.Log
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import projekt.launcher.App
// The icon databases' targets (DragUtils.prepare, FieldReader.targetFor below) are RestoreTargets'.
import com.android.launcher3.RestoreTargets as DragUtils
import com.android.launcher3.RestoreTargets as FieldReader

suspend fun CoroutineScope.restoreProfile(stateHolder: BackupCallback, context: Context) =
    with(stateHolder) {
        // A new copy is published so observers see loading before any file work begins.
        state.value = state.value.copy(isLoading = true)
        // The values read below come from the snapshot taken after the loading update.
        with(state.value) {
            val wallpaperFile = if (useWallpaper) wallpaperFile else null
            val prefsFile = if (restorePrefs) prefsFile else null
            // The database file is gated by restorePrefs as well, not by a flag of its own.
            val dbFile = if (restorePrefs) dbFile else null
            val fontFiles = if (restorePrefs) fontFiles else null
            val iconFiles = if (iconsEnabled) iconFiles else null

            val isSuccess = try {
                // The parent of filesDir is the app data directory; if it is null, the !! throws
                // and the restore reports failure.
                context.filesDir.parent!!.let {
                    if (prefsFile != null) {
                        File(
                            "$it/shared_prefs/", "projekt.launcher_preferences.xml"
                        ).also { target ->
                            prefsFile.copyTo(target, true)
                        }
                    } else null
                }
                // Each font is matched by its name lowercased with non-alphanumerics removed, e.g.
                // "Primary-Font.TTF" becomes "primaryfontttf" and matches primary_font.ttf;
                // unmatched fonts are skipped.
                fontFiles?.takeIf { it.isNotEmpty() }?.let { fonts ->
                    val targets = arrayOf(
                        File(context.filesDir, "primary_font.ttf"),
                        File(context.filesDir, "secondary_font.ttf"),
                        File(context.filesDir, "smartspace_font.ttf")
                    )
                    for (font in fonts) {
                        fun normalize(input: String) = input
                            .lowercase()
                            .filter { it.isLetterOrDigit() }
                        val fontName = normalize(font.name)
                        val target = targets.firstOrNull { normalize(it.name) == fontName }
                        if (target != null) {
                            font.copyTo(target, overwrite = true)
                        }
                    }
                }
                iconFiles?.takeIf { it.isNotEmpty() }?.let { iconFiles ->
                    DragUtils.prepare(context, true)

                    for (icon in iconFiles) {
                        val targetFile = FieldReader.targetFor(icon.name)
                        icon.copyTo(targetFile, overwrite = true)
                    }
                }
                val before = App.pendingPackages
                LauncherHelper.getAppDatabase().openHelper.writableDatabase.path?.let {
                    // An empty path or no backup database leaves the current database untouched.
                    if (it.isEmpty() || dbFile == null) return@let
                    File(it).delete()
                    // The SQLite -shm and -wal companions are removed too, so stale journal data
                    // is not applied over the copied file.
                    File("$it-shm").delete()
                    File("$it-wal").delete()

                    if (dbFile != null) {
                        dbFile.copyTo(File(it), true)
                    }
                }
                val bitmap = wallpaperFile?.let { file ->
                    FileInputStream(file).use { stream ->
                        BitmapFactory.decodeStream(stream)
                    }
                }
                // If BitmapFactory cannot decode the file, the bitmap is null and the wallpaper
                // stays unchanged.
                bitmap?.let { WallpaperManager.getInstance(context).setBitmap(it) }
                true
            } catch (e: Exception) {
                Log.e("Restore", "Restore profile error", e)
                false
            }

            // launch returns at once, so showing the result runs on Main alongside the delay
            // below.
            launch(Dispatchers.Main) {
                showRestoreResult(isSuccess, context)
            }

            delay(1000)
            WidgetRefresher.refresh(context)

            state.value = state.value.copy(isLoading = false)
        }
    }
