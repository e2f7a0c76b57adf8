package com.android.launcher3

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.graphics.drawable.toBitmap
import java.io.File
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import projekt.launcher.R

/**
 * The Scaffold's content padding as the backup page's body (ThemeBackupComposable kind 3) takes
 * it: the PaddingValues themselves, seen also as a ContentPaddingScope.
 */
class ScaffoldPadding(private val padding: PaddingValues) : PaddingValues by padding, ContentPaddingScope {
    override fun measureHeight(direction: LayoutDirection): Float =
        padding.calculateTopPadding().value + padding.calculateBottomPadding().value

    override fun measureWidth(direction: LayoutDirection): Float =
        padding.calculateLeftPadding(direction).value + padding.calculateRightPadding(direction).value

    override fun getBaseline(): Float = padding.calculateTopPadding().value

    override fun getOffset(): Float = padding.calculateBottomPadding().value
}

/**
 * A backup archive (".backup"): a flat zip of the entries RestoreBackupContinuation reads back:
 * preview.png, wallpaper.png, projekt.launcher_preferences.xml, launcher_ext.db (the app
 * database), the three fonts, and the icon databases launcher.db and app_icons.db.
 */
object BackupArchive {
    private const val PREFS = "projekt.launcher_preferences.xml"
    private val FONTS = arrayOf("primary_font.ttf", "secondary_font.ttf", "smartspace_font.ttf")
    private val ICON_DATABASES = arrayOf("launcher.db", "app_icons.db")

    /**
     * Writes the parts the page's state selects into [uri], off the main thread; isProcessing is
     * set meanwhile, and a toast tells how it went.
     */
    @JvmStatic
    fun write(context: Context, uri: Uri, state: MutableState<SettingsBackupState>) {
        val options = state.value
        state.value = SettingsBackupState.copy(options, true, null, false, false, false, 0x1e)
        GlobalScope.launch(Dispatchers.IO) {
            val isSuccess = writeArchive(context, uri, options)
            withContext(Dispatchers.Main) {
                state.value = SettingsBackupState.copy(state.value, false, null, false, false, false, 0x1e)
                Toast.makeText(context, if (isSuccess) R.string.backup_done else R.string.backup_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** Writes the archive of the chosen parts into [uri]; false (logged) when that fails. */
    @JvmStatic
    fun writeArchive(context: Context, uri: Uri, options: SettingsBackupState): Boolean = try {
        context.contentResolver.openOutputStream(uri)!!.use { out -> writeTo(context, out, options) }
        true
    } catch (e: Exception) {
        Log.e("Backup", "Backup error", e)
        false
    }

    /** Writes the archive of the chosen parts to [out]. */
    @JvmStatic
    fun writeTo(context: Context, out: OutputStream, options: SettingsBackupState) {
        ZipOutputStream(out).use { zip -> writeEntries(context, options, zip) }
    }

    private fun writeEntries(context: Context, options: SettingsBackupState, zip: ZipOutputStream) {
        fun putBitmap(name: String, bitmap: Bitmap) {
            zip.putNextEntry(ZipEntry(name))
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, zip)
            zip.closeEntry()
        }
        fun putFile(name: String, file: File) {
            if (!file.isFile) return
            zip.putNextEntry(ZipEntry(name))
            file.inputStream().use { it.copyTo(zip) }
            zip.closeEntry()
        }
        options.preview?.let { putBitmap("preview.png", it) }
        if (options.backupWallpaper) {
            WallpaperManager.getInstance(context).drawable?.let { putBitmap("wallpaper.png", it.toBitmap()) }
        }
        if (options.backupSettings) {
            putFile(PREFS, File(context.filesDir.parent, "shared_prefs/$PREFS"))
            val database = LauncherHelper.getAppDatabase().openHelper.writableDatabase
            // The write-ahead log is folded into the file first, so the copy holds every row.
            database.query("PRAGMA wal_checkpoint(FULL)").use { it.moveToFirst() }
            database.path?.let { putFile("launcher_ext.db", File(it)) }
            for (font in FONTS) putFile(font, File(context.filesDir, font))
        }
        if (options.backupHomeScreen) {
            RestoreTargets.prepare(context, false)
            for (name in ICON_DATABASES) putFile(name, RestoreTargets.targetFor(name))
        }
    }
}
