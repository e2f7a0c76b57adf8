/*
 * Checks two desktop settings against a launcher built from rows written straight into the
 * launcher's database. Before each test the favorites and workspaceScreens tables and the two
 * preference keys are emptied. After each test the launcher held in the static controller is
 * destroyed and the same clearing runs again. One test seeds two screens with fade on swipe on,
 * scrolls halfway and reads each page's alpha. The other seeds a desktop folder with folder names
 * off and reads its label's text colour.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Looper;

import com.android.launcher3.folder.FolderIcon;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/** Home screen settings that shape the desktop: fading pages on a swipe, folder names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HomeScreenSettingsTest {
    /**
     * Set by each test when it builds the launcher and cleared in destroyLauncher, so a test that
     * fails an assertion still gets its launcher destroyed.
     */
    private static ActivityController<ProjektLauncher> controller;

    /** The launcher's database and settings outlive a test: each test starts from an empty home screen. */
    @Before
    public void clear() {
        SQLiteDatabase db = AppComponentProvider.getInstance(RuntimeEnvironment.getApplication())
                .launcherProvider.dbHelper.getWritableDatabase();
        db.delete("favorites", null, null);
        db.delete("workspaceScreens", null, null);
        // commit() writes synchronously, so the removal is done before the next launcher reads the
        // settings.
        LauncherHelper.getSharedPrefs().edit().remove("pref_fade_on_desktop_swipe").remove("folder_show_folder_name").commit();
    }

    /** Stopped after each test, so that its settings listener does not see the next test's settings. */
    @After
    public void destroyLauncher() {
        if (controller != null) {
            controller.destroy();
            controller = null;
        }
        // The clearing runs after destruction too, so this test's rows and settings are gone even
        // for code that runs later without this class's @Before.
        clear();
    }

    /** Halfway between two pages, each page's items stand at half their opacity. */
    @Test
    public void withFadeOnSwipeThePagesFadeAsTheyMove() {
        LauncherHelper.getLauncherPreferences2().fadeOnDesktopSwipe.set(true);
        SQLiteDatabase db = AppComponentProvider.getInstance(RuntimeEnvironment.getApplication())
                .launcherProvider.dbHelper.getWritableDatabase();
        for (int screen = 0; screen < 2; screen++) {
            ContentValues row = new ContentValues();
            // Screen ids 0 and 1 with matching ranks give the workspace exactly two pages, which
            // the count assertion below checks.
            row.put("_id", screen);
            row.put("screenRank", screen);
            db.insert("workspaceScreens", null, row);
        }
        ProjektLauncher launcher = (controller = Robolectric.buildActivity(ProjektLauncher.class).setup()).get();
        Workspace workspace = launcher.workspace;
        assertEquals(2, workspace.getChildCount());
        // getScrollForPage(1) is the scroll of the second page, so half of it stops the view
        // midway: with a 1080 px page the scroll is 540, each page is half on screen, and both
        // alphas should be 0.5 within 0.01.
        workspace.scrollTo(workspace.getScrollForPage(1) / 2, 0);
        assertEquals(0.5f, ((CellLayout) workspace.getChildAt(0)).shortcutsContainer.getAlpha(), 0.01f);
        assertEquals(0.5f, ((CellLayout) workspace.getChildAt(1)).shortcutsContainer.getAlpha(), 0.01f);
    }

    /** With folder names off, a desktop folder's name is not drawn. */
    @Test
    public void withoutFolderNamesTheFolderLabelIsNotDrawn() {
        LauncherHelper.getLauncherPreferences2().folderShowName.set(false);
        ContentValues values = new ContentValues();
        values.put("_id", 1);
        values.put("title", "Work");
        values.put("container", ItemInfo.CONTAINER_DESKTOP);
        values.put("screen", 0);
        values.put("cellX", 0);
        values.put("cellY", 0);
        values.put("spanX", 1);
        values.put("spanY", 1);
        values.put("itemType", ItemInfo.ITEM_TYPE_FOLDER);
        AppComponentProvider.getInstance(RuntimeEnvironment.getApplication())
                .launcherProvider.dbHelper.getWritableDatabase().insert("favorites", null, values);
        ProjektLauncher launcher = (controller = Robolectric.buildActivity(ProjektLauncher.class).setup()).get();
        shadowOf(Looper.getMainLooper()).idle();
        // Key 0L is screen 0 from the row above, and cell (0,0) holds the folder's icon.
        FolderIcon folder = (FolderIcon) launcher.workspace.workspaceScreens.get(0L).shortcutsContainer.getChildAt(0, 0);
        assertEquals("Work", folder.mFolderName.getText().toString());
        // The name is still set to "Work", but its text colour has alpha 0, so it is hidden rather
        // than removed.
        assertEquals(0, Color.alpha(folder.mFolderName.getCurrentTextColor()));
    }
}
