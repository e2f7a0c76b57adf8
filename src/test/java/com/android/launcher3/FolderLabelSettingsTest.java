/*
 * Sets the two folder label preferences, starts the launcher over a seeded desktop folder, opens
 * the folder, and reads the label of its first app. The controller field is kept so that the After
 * method can destroy that launcher. The same method also empties the favorites table and removes
 * both preference keys, undoing what the test wrote to the shared database and settings.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Looper;

import com.android.launcher3.folder.FolderIcon;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/** The folder page's label switches (show labels, two lines) shape the labels of an open folder's apps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class FolderLabelSettingsTest {
    private ActivityController<ProjektLauncher> controller;

    /** The launcher, its database and settings outlive a test: they are set back. */
    @After
    public void clear() {
        // controller stays null if the test failed before the launcher was built, so it is checked
        // first.
        if (controller != null) {
            controller.destroy();
        }
        AppComponentProvider.getInstance(RuntimeEnvironment.getApplication())
                .launcherProvider.dbHelper.getWritableDatabase().delete("favorites", null, null);
        // commit writes the removal synchronously, so the next test reads settings without these
        // keys.
        LauncherHelper.getSharedPrefs().edit().remove("pref_enable_icon_multiple_lines_folder")
                .remove("pref_enable_folder_icon_text").commit();
    }

    @Test
    public void anOpenFolderHidesItsLabelsOrGivesThemTwoLines() {
        SQLiteDatabase db = AppComponentProvider.getInstance(RuntimeEnvironment.getApplication())
                .launcherProvider.dbHelper.getWritableDatabase();
        FolderSortTest.row(db, 1, "Folder", ItemInfo.CONTAINER_DESKTOP, 0);
        FolderSortTest.row(db, 2, "Camera", 1, 0);
        FolderSortTest.row(db, 3, "Alarm", 1, 1);
        LauncherPreferences2 prefs = LauncherHelper.getLauncherPreferences2();
        // Both preferences are set before the launcher is built, so the folder's views are created
        // with them in place.
        prefs.enableIconMultipleLinesFolder.set(true);
        prefs.enableFolderIconText.set(false);
        // The controller is kept in the field so that clear() can destroy it.
        ProjektLauncher launcher = (controller = Robolectric.buildActivity(ProjektLauncher.class).setup()).get();
        shadowOf(Looper.getMainLooper()).idle();
        FolderIcon icon = (FolderIcon) launcher.workspace.workspaceScreens.get(0L).shortcutsContainer.getChildAt(0, 0);
        icon.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        BubbleTextView app = (BubbleTextView) icon.folder.getItemViews().get(0);
        // The two lines match enableIconMultipleLinesFolder being on. A text colour with alpha 0
        // is how the label shows as hidden while enableFolderIconText is off.
        assertEquals(2, app.getMaxLines());
        assertEquals(0, Color.alpha(app.getCurrentTextColor()));
    }
}
