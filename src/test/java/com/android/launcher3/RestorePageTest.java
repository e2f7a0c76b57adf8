package com.android.launcher3;

import static com.android.launcher3.ComposeNodes.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import projekt.launcher.R;
import projekt.launcher.activities.SettingsActivity;
import projekt.launcher.appprediction.AppDatabase;

/**
 * "Backup and restore"'s restore row starts the document picker; a picked ".backup" file opens the restore page
 * (route "restore/{uri}"), which shows the archive's parts, and its restore action copies the font.
 */
@RunWith(RobolectricTestRunner.class)
public class RestorePageTest {

    @Test
    public void aPickedArchiveOpensTheRestorePageAndRestoreCopiesTheFont() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        File archive = archive(activity);
        View window = activity.getWindow().getDecorView();
        ShadowActivity.IntentForResult picker = openPicker(activity, window);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(archive)));

        assertNotNull("the restore options are shown", await(window, activity.getString(R.string.backup_content), false));
        assertEquals(ToggleableState.On, toggle(await(window, activity.getString(R.string.backup_wallpaper), true)));
        assertEquals(ToggleableState.On, toggle(await(window, activity.getString(R.string.backup_settings), true)));
        assertEquals(ToggleableState.Off, toggle(await(window, activity.getString(R.string.section_desktop), true)));
        // With no part ticked the restore button goes; ticking the parts again brings it back.
        String wallpaper = activity.getString(R.string.backup_wallpaper), settings = activity.getString(R.string.backup_settings);
        click(await(window, wallpaper, true));
        click(await(window, settings, true));
        for (int i = 0; i < 10; i++) {
            ComposeNodes.idle(window);
        }
        assertNull(ComposeNodes.find(window, activity.getString(R.string.backup_restore_action), true));
        click(await(window, wallpaper, true));
        click(await(window, settings, true));
        click(await(window, activity.getString(R.string.backup_restore_action), true));
        String done = activity.getString(R.string.restore_profile_done);
        awaitToast(window, done);
        assertEquals(done, ShadowToast.getTextOfLatestToast());
        File font = new File(activity.getFilesDir(), "primary_font.ttf");
        assertEquals("font bytes", new String(Files.readAllBytes(font.toPath()), StandardCharsets.UTF_8));
        // The job ends (its loading flag cleared) a second after its toast: the restore button comes back.
        assertNotNull(await(window, activity.getString(R.string.backup_restore_action), true));
    }

    /** An archive without the app's database leaves the app's database in place. */
    @Test
    public void restoringAnArchiveWithoutTheDatabaseKeepsTheAppDatabase() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        File archive = archive(activity);
        View window = activity.getWindow().getDecorView();
        ShadowActivity.IntentForResult picker = openPicker(activity, window);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(archive)));
        click(await(window, activity.getString(R.string.backup_restore_action), true));
        String done = activity.getString(R.string.restore_profile_done);
        awaitToast(window, done);
        assertEquals(done, ShadowToast.getTextOfLatestToast());
        assertTrue(activity.getDatabasePath(AppDatabase.NAME).exists());
    }

    /** Opens the backup page's restore row; returns the file picker it asks for. */
    private static ShadowActivity.IntentForResult openPicker(SettingsActivity activity, View window) throws InterruptedException {
        click(await(window, activity.getString(R.string.home_category_more_subcategory_backup_restore), true));
        click(await(window, activity.getString(R.string.backup_restore_title), true));
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** Waits (up to 5 s) for the restore job's toast. */
    private static void awaitToast(View window, String text) throws InterruptedException {
        for (int i = 0; i < 100 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            ComposeNodes.idle(window);
        }
    }

    /** A backup archive in the cache: a wallpaper, the settings and a font. */
    private static File archive(Context context) throws Exception {
        File archive = new File(context.getCacheDir(), "Launcher_test.backup");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive))) {
            for (String[] entry : new String[][]{{"wallpaper.png", "png"}, {"projekt.launcher_preferences.xml", "<map />"},
                    {"primary_font.ttf", "font bytes"}}) {
                zip.putNextEntry(new ZipEntry(entry[0]));
                zip.write(entry[1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return archive;
    }

    /** The node showing text, once the page's state has come in from the unpacking job. */
    private static SemanticsNode await(View view, String text, boolean clickable) throws InterruptedException {
        SemanticsNode node = null;
        for (int i = 0; i < 100 && node == null; i++) {
            ComposeNodes.idle(view);
            node = ComposeNodes.find(view, text, clickable);
            if (node == null) {
                Thread.sleep(50);
            }
        }
        return node;
    }

    private static ToggleableState toggle(SemanticsNode row) {
        return row.getConfig().get(SemanticsProperties.INSTANCE.getToggleableState());
    }
}
