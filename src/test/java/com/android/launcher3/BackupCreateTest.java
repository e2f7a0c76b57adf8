/*
 * Drives the settings screen through its Compose semantics to create a backup. The document picker
 * is answered with a content URI whose output goes to an in-memory stream. The test waits for the
 * done toast, then unzips that stream and checks its entries. The double-tap value written first
 * shows that the archive carries the preferences file.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsNode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import projekt.launcher.R;
import projekt.launcher.activities.SettingsActivity;

/** Settings, Backup and restore, Backup settings, Create backup: the archive written to the picked document holds the settings. */
@RunWith(RobolectricTestRunner.class)
public class BackupCreateTest {
    @Test
    public void createBackupWritesTheSettingsIntoThePickedFile() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // commit writes synchronously, so the value is stored before the backup reads the
        // preferences.
        LauncherHelper.getLauncherPreferences2().getSharedPreferences().edit().putString("pref_double_tap_action", "lock_screen").commit();
        View window = activity.getWindow().getDecorView();
        // The rows are clicked in this order because each click opens the page that holds the next
        // row.
        for (int row : new int[]{R.string.home_category_more_subcategory_backup_restore, R.string.backup_settings, R.string.backup_create}) {
            SemanticsNode node = null;
            // This tries up to 20 times, idling the window each time, because the next page's rows
            // may not be composed right after the previous click.
            for (int i = 0; i < 20 && node == null; i++) {
                ComposeNodes.idle(window);
                node = ComposeNodes.find(window, activity.getString(row), true);
            }
            assertNotNull(activity.getString(row), node);
            ComposeNodes.click(node);
        }
        // The Create backup row must have launched the picker for a result; its intent is reused
        // below to deliver that result.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
        // The document the user picked, as the documents provider serves it.
        Uri picked = Uri.parse("content://com.example.documents/document/picked.backup");
        ByteArrayOutputStream archive = new ByteArrayOutputStream();
        // After this registration, anything the app writes to the picked URI lands in archive.
        shadowOf(activity.getContentResolver()).registerOutputStream(picked, archive);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));

        String done = activity.getString(R.string.backup_done);
        // Polls up to 100 times, 50 ms apart (about 5 s), idling the window each time, until the
        // latest toast shows the done text.
        for (int i = 0; i < 100 && !done.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            ComposeNodes.idle(window);
        }
        assertEquals(done, ShadowToast.getTextOfLatestToast());
        Set<String> entries = new HashSet<>();
        String prefs = "";
        // Every entry name is collected, but only the preferences file's bytes are decoded, as
        // UTF-8.
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(archive.toByteArray()))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                entries.add(entry.getName());
                if (entry.getName().equals("projekt.launcher_preferences.xml")) {
                    prefs = new String(zip.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                }
            }
        }
        assertTrue(entries.toString(), entries.contains("launcher_ext.db"));
        // prefs stays empty when that entry is missing, so this check also fails in that case.
        assertTrue(prefs, prefs.contains("lock_screen"));
    }
}
