package com.android.launcher3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The backup page's archive and the restore page's reading of it (BackupArchive). */
@RunWith(RobolectricTestRunner.class)
public class BackupArchiveTest {
    @Test
    public void backupOfSettingsAndIconsReadsBackAsRestoreChoices() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("projekt.launcher_preferences", Context.MODE_PRIVATE).edit().putString("dark_mode", "light").commit();
        RestoreTargets.prepare(app, true);
        File icons = RestoreTargets.targetFor("app_icons.db");
        try (FileOutputStream out = new FileOutputStream(icons)) {
            out.write(new byte[]{1, 2, 3});
        }
        File archive = new File(app.getCacheDir(), "Home.backup");

        // The wallpaper is left out of this backup. (Streams: Robolectric cannot close a file uri's descriptor on JDK 17.)
        try (FileOutputStream out = new FileOutputStream(archive)) {
            BackupArchive.writeTo(app, out, new SettingsBackupState(false, null, false, true, true));
        }
        BackupCallback callback = new BackupCallback();
        try (FileInputStream in = new FileInputStream(archive)) {
            BackupArchive.readFrom(callback, app, in, archive.getName());
        }

        RestoreState state = callback.state.getValue();
        assertFalse(state.getFailed());
        assertEquals("Home", state.getBackupName());
        assertNull(state.getWallpaperFile());
        assertFalse(state.getUseWallpaper());
        assertTrue(state.getRestorePrefs());
        assertTrue(new String(Files.readAllBytes(state.getPrefsFile().toPath()), "UTF-8").contains("light"));
        assertTrue(state.getIconsEnabled());
        assertEquals(1, state.getIconFiles().length);
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(state.getIconFiles()[0].toPath()));
    }

    @Test
    public void archiveThatCannotBeOpenedIsReportedAsFailed() {
        Application app = RuntimeEnvironment.getApplication();
        BackupCallback callback = new BackupCallback();

        BackupArchive.read(callback, app, Uri.fromFile(new File(app.getCacheDir(), "missing.backup")));

        assertTrue(callback.state.getValue().getFailed());
        assertFalse(callback.state.getValue().getRestorePrefs());
    }
}
