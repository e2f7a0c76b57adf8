package com.android.launcher3

import androidx.lifecycle.ViewModel
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The view model of the backup and restore page. [state] is what the restore part shows and
 * applies (restoreProfile reads it and sets its loading flag); [backupDir] is where a picked
 * archive is unpacked.
 */
class BackupCallback : ViewModel() {
    @JvmField
    val state = MutableStateFlow(RestoreState())

    @JvmField
    var backupDir: File? = null
}

/**
 * A picked backup: the files found in it, and which of the three parts (wallpaper; settings with
 * their database and fonts; icons) are to be restored. [failed] is set when the archive could not
 * be read; [isLoading] while a restore runs.
 */
data class RestoreState(
    val failed: Boolean = false,
    val isLoading: Boolean = false,
    val backupName: String? = null,
    val preview: File? = null,
    val wallpaperFile: File? = null,
    val prefsFile: File? = null,
    val dbFile: File? = null,
    val fontFiles: Array<File>? = null,
    val iconFiles: Array<File>? = null,
    val useWallpaper: Boolean = false,
    val restorePrefs: Boolean = false,
    val iconsEnabled: Boolean = false,
)
