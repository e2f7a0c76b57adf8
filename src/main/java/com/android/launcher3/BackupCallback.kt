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
) {
    companion object {
        /**
         * [copy] with a mask, as RestoreBackupContinuation calls it: a set bit keeps the old
         * value. Bit 0 is [failed], 1 [isLoading], 3 to 12 [backupName] to [iconsEnabled]; bit 2
         * stands for a field that nothing here reads (its calls keep it: masks 4 and 8188).
         */
        @JvmStatic
        fun copy(
            old: RestoreState, failed: Boolean, isLoading: Boolean, backupName: String?, preview: File?,
            wallpaperFile: File?, prefsFile: File?, dbFile: File?, fontFiles: Array<File>?, iconFiles: Array<File>?,
            useWallpaper: Boolean, restorePrefs: Boolean, iconsEnabled: Boolean, mask: Int,
        ): RestoreState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return RestoreState(
                if (keep(0)) old.failed else failed,
                if (keep(1)) old.isLoading else isLoading,
                if (keep(3)) old.backupName else backupName,
                if (keep(4)) old.preview else preview,
                if (keep(5)) old.wallpaperFile else wallpaperFile,
                if (keep(6)) old.prefsFile else prefsFile,
                if (keep(7)) old.dbFile else dbFile,
                if (keep(8)) old.fontFiles else fontFiles,
                if (keep(9)) old.iconFiles else iconFiles,
                if (keep(10)) old.useWallpaper else useWallpaper,
                if (keep(11)) old.restorePrefs else restorePrefs,
                if (keep(12)) old.iconsEnabled else iconsEnabled,
            )
        }
    }
}
