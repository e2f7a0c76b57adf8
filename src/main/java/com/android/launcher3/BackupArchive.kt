package com.android.launcher3

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.graphics.drawable.toBitmap
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope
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
            database.query("PRAGMA wal_checkpoint(FULL)").close()
            database.path?.let { putFile("launcher_ext.db", File(it)) }
            for (font in FONTS) putFile(font, File(context.filesDir, font))
        }
        if (options.backupHomeScreen) {
            RestoreTargets.prepare(context, false)
            for (name in ICON_DATABASES) putFile(name, RestoreTargets.targetFor(name))
        }
    }

    /**
     * Unpacks the archive at [uri] into the cache (cache.backup) and publishes what it holds as
     * the restore state, each found part selected (RestoreBackupContinuation's work, plainly).
     */
    @JvmStatic
    fun read(callback: BackupCallback, context: Context, uri: Uri) {
        val stream = try {
            context.contentResolver.openInputStream(uri)
        } catch (e: java.io.IOException) {
            callback.state.value = callback.state.value.copy(failed = true, isLoading = false)
            return
        }
        (stream ?: return).use { readFrom(callback, context, it, displayName(context, uri)) }
    }

    /** Unpacks the archive read from [stream] (its file [name]) and publishes what it holds, as [read] does. */
    @JvmStatic
    fun readFrom(callback: BackupCallback, context: Context, stream: InputStream, name: String?) {
        val dir = File(context.cacheDir, "cache.backup")
        callback.backupDir = dir
        try {
            dir.deleteRecursively()
            dir.mkdirs()
            val zip = ZipInputStream(stream)
            while (true) {
                val entry = zip.nextEntry ?: break
                val file = File(dir, entry.name)
                // Entries that would land outside the directory are skipped.
                if (!file.canonicalPath.startsWith(dir.canonicalPath + File.separator)) continue
                file.outputStream().use { zip.copyTo(it) }
            }
        } catch (e: java.io.IOException) {
            callback.state.value = callback.state.value.copy(failed = true, isLoading = false)
            return
        }
        fun found(entry: String) = File(dir, entry).takeIf { it.isFile }
        val wallpaper = found("wallpaper.png")
        val prefs = found(PREFS)
        // The extracted fonts: restoreProfile copies each onto the app's font of the same name.
        val fonts = FONTS.mapNotNull { found(it) }.toTypedArray()
        val icons = ICON_DATABASES.mapNotNull { found(it) }.toTypedArray()
        callback.state.value = callback.state.value.copy(
            backupName = name?.removeSuffix(".backup"),
            preview = found("preview.png"),
            wallpaperFile = wallpaper,
            prefsFile = prefs,
            dbFile = found("launcher_ext.db"),
            fontFiles = fonts,
            iconFiles = icons,
            useWallpaper = wallpaper != null,
            restorePrefs = prefs != null,
            iconsEnabled = icons.isNotEmpty(),
        )
    }

    /** The picked file's name: the provider's display name for content uris, else the path's last segment. */
    private fun displayName(context: Context, uri: Uri): String? {
        if (uri.scheme == "content") {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) return cursor.getString(0)
            }
        }
        return uri.lastPathSegment
    }

    /** The restore page's effect: reads the picked archive once, off the main thread. */
    @JvmStatic
    fun readEffect(callback: BackupCallback, context: Context, uri: Uri): suspend CoroutineScope.() -> Unit = {
        withContext(Dispatchers.IO) { read(callback, context, uri) }
    }

    /** Runs restoreProfile for the options chosen on the restore page. */
    @JvmStatic
    fun restore(callback: BackupCallback, context: Context) {
        GlobalScope.launch(Dispatchers.IO) { restoreProfile(callback, context) }
    }
}
