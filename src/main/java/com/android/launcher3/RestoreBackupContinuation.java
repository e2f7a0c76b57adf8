/*
 * Coroutine body that reads a backup archive from a content URI, unpacks it into a cache directory
 * stored on the BackupCallback, and publishes what it found as a new RestoreState on that
 * callback's state flow. invoke builds a fresh instance through create and runs invokeSuspend
 * once, which does all the work without suspending. An I/O failure while reading publishes a
 * failure state and returns early. Otherwise the wallpaper, preferences, extension database,
 * fonts, launcher databases and preview are located by fixed file names, and each missing one is
 * left out of the new state.
 */
package com.android.launcher3;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RestoreBackupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;
    public final BackupCallback backupCallback;

    public RestoreBackupContinuation(Context context, Uri uri, Continuation completion, BackupCallback backupCallback) {
        super(2, completion);
        this.context = context;
        this.uri = uri;
        this.backupCallback = backupCallback;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope3 = (CoroutineScope) scope;
        // create copies the three fields onto a new instance bound to the caller's completion, and
        // invokeSuspend is started with Unit because nothing is being resumed.
        RestoreBackupContinuation continuation = (RestoreBackupContinuation) create(coroutineScope3, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RestoreBackupContinuation(this.context, this.uri, completion, this.backupCallback);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        Uri uri = this.uri;
        Context context = this.context;
        BackupCallback backupCallback = this.backupCallback;
        MutableStateFlow state = backupCallback.state;
        // Rethrows here if the coroutine was resumed with a failure result, before any file is
        // touched.
        ResultKt.throwOnFailure(result);
        try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
            if (stream != null) {
                // Extract the archive into a fresh cache directory
                backupCallback.backupDir = new File(context.getCacheDir(), "cache.backup");
                // Removes files left by an earlier restore, so a part missing from this archive
                // cannot be picked up from the previous one.
                FilesKt.deleteRecursively(backupCallback.backupDir);
                File backupDir = backupCallback.backupDir;
                backupDir.mkdirs();
                try (ZipInputStream zip = new ZipInputStream(stream)) {
                    ZipEntry entry;
                    while ((entry = zip.getNextEntry()) != null) {
                        File file = new File(backupCallback.backupDir, entry.getName());
                        // Skip entries that would end up outside the extraction directory
                        if (!file.getCanonicalPath().startsWith(backupCallback.backupDir.getCanonicalPath() + File.separator)) {
                            continue;
                        }
                        // Parent directories are not created, so an entry inside a subfolder that
                        // does not exist yet fails to open and ends in the failure state below.
                        FilesKt.deleteRecursively(file);
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            // The zip stream reports end of input at the end of the current entry,
                            // so only that entry's bytes are copied into the file.
                            ByteStreamsKt.copyTo(zip, out, 8192);
                        }
                    }
                }
            }
        } catch (IOException e) {
            // The failure state is copied from the current value with true as its first argument,
            // and the method returns without looking for any extracted files.
            RestoreState failed = RestoreState.copy((RestoreState) state.getValue(),
                    true, false, null, null, null, null, null, null, null, false, false, false, 8188);
            state.setValue(failed);
            return unit;
        }
        // Each optional part becomes null when absent, so the published state shows which parts
        // the backup contained.
        File wallpaper = new File(backupCallback.backupDir, "wallpaper.png");
        if (!wallpaper.isFile()) {
            wallpaper = null;
        }
        File preferences = new File(backupCallback.backupDir, "projekt.launcher_preferences.xml");
        if (!preferences.isFile()) {
            preferences = null;
        }
        File extDatabase = new File(backupCallback.backupDir, "launcher_ext.db");
        File extDatabaseFile = extDatabase.isFile() ? extDatabase : null;
        // These paths are used only for their names; the check below looks for the same names
        // inside the extraction directory.
        File[] fonts = {new File(context.getFilesDir(), "primary_font.ttf"),
                new File(context.getFilesDir(), "secondary_font.ttf"),
                new File(context.getFilesDir(), "smartspace_font.ttf")};
        // Keep only the fonts that are part of the backup
        ArrayList<File> fontList = new ArrayList<>();
        // A font is kept when a file of the same name was extracted, and it is listed by its
        // extracted path, the file restoreProfile copies onto the target.
        for (int i = 0; i < 3; i++) {
            File font = fonts[i];
            if (new File(backupCallback.backupDir, font.getName()).isFile()) {
                fontList.add(new File(backupCallback.backupDir, font.getName()));
            }
        }
        File[] restoredFonts = fontList.toArray(new File[0]);
        // The two launcher databases are optional one by one; only those actually extracted go
        // into restoredDatabases.
        Iterable<File> databases = (Iterable<File>) ArraysKt.asList(new File[]{new File(backupCallback.backupDir,
                "launcher.db"), new File(backupCallback.backupDir, "app_icons.db")});
        ArrayList<File> databaseList = new ArrayList<>();
        for (File database : databases) {
            if (database.isFile()) {
                databaseList.add(database);
            }
        }
        File[] restoredDatabases = databaseList.toArray(new File[0]);
        RestoreState value = (RestoreState) state.getValue();
        // The display name of the backup comes from the file name the content resolver reports for
        // the URI.
        String fileName = PackageObserverRegistry.getUriFileName(context, uri);
        String backupName = DisplayNames.fromFileName(fileName);
        File preview = new File(backupCallback.backupDir, "preview.png");
        // The trailing flags mark wallpaper present, preferences present and at least one database
        // present; an archive with only launcher.db gives one database and a true third flag.
        RestoreState restored = RestoreState.copy(value, false, false, backupName,
                preview.isFile() ? preview : null, wallpaper, preferences, extDatabaseFile, restoredFonts, restoredDatabases,
                wallpaper != null, preferences != null, restoredDatabases.length != 0, 4);
        state.setValue(restored);
        return unit;
    }
}
