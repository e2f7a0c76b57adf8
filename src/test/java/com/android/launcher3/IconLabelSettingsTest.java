/*
 * Places one Mail shortcut on the desktop and one in the dock, sets label switches through
 * LauncherPreferences2, starts the launcher and reads both labels' shadow radius and maximum line
 * count. The favorites table and the keys in KEYS are cleared before each test. After each test,
 * once the launcher in the static controller is destroyed, they are cleared again. Each test
 * checks that a switch reaches only its own container; the desktop label is index 0 of the
 * returned pair and the dock label is index 1.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;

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

/** The iconography pages' label switches (shadow, two lines) shape the home screen's and the dock's labels. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class IconLabelSettingsTest {
    /**
     * Holds the launcher started by launchWithADesktopAndADockIcon, so destroyLauncher can stop
     * it.
     */
    private static ActivityController<ProjektLauncher> controller;
    /**
     * Preference keys removed before and after each test, so a setting from one test cannot carry
     * into the next.
     */
    private static final String[] KEYS = {"pref_enable_icon_text_shadow", "pref_enable_icon_text_shadow_dock",
            "pref_enable_icon_multiple_lines_workspace", "pref_enable_dock_icon_text"};

    /** The launcher's database and settings outlive a test: each test starts from an empty home screen. */
    @Before
    public void clear() {
        AppComponentProvider.getInstance(RuntimeEnvironment.getApplication())
                .launcherProvider.dbHelper.getWritableDatabase().delete("favorites", null, null);
        // commit() writes each removal before the next test's launcher reads the settings.
        for (String key : KEYS) {
            LauncherHelper.getSharedPrefs().edit().remove(key).commit();
        }
    }

    /** Stopped after each test, so that its settings listener does not see the next test's settings. */
    @After
    public void destroyLauncher() {
        if (controller != null) {
            controller.destroy();
            controller = null;
        }
        clear();
    }

    @Test
    public void theDesktopShadowSwitchGivesTheDesktopLabelsAShadow() {
        LauncherPreferences2 prefs = LauncherHelper.getLauncherPreferences2();
        prefs.enableIconTextShadow.set(true);
        prefs.enableIconTextShadowDock.set(false);
        prefs.enableDockIconText.set(true);
        TextView[] icons = launchWithADesktopAndADockIcon();
        // A positive radius means the desktop label has a shadow; the dock label must be exactly
        // 0, since the delta is 0.
        assertTrue(icons[0].getShadowRadius() > 0);
        assertEquals(0f, icons[1].getShadowRadius(), 0f);
    }

    @Test
    public void theDockShadowSwitchGivesTheDockLabelsAShadow() {
        LauncherPreferences2 prefs = LauncherHelper.getLauncherPreferences2();
        prefs.enableIconTextShadow.set(false);
        prefs.enableIconTextShadowDock.set(true);
        prefs.enableDockIconText.set(true);
        TextView[] icons = launchWithADesktopAndADockIcon();
        assertEquals(0f, icons[0].getShadowRadius(), 0f);
        // The mirror of the test above: here only the dock label may have a shadow.
        assertTrue(icons[1].getShadowRadius() > 0);
    }

    @Test
    public void theTwoLinesSwitchLetsDesktopLabelsTakeTwoLines() {
        LauncherHelper.getLauncherPreferences2().enableIconMultipleLinesWorkspace.set(true);
        TextView[] icons = launchWithADesktopAndADockIcon();
        // Only the desktop label takes two lines, and the dock label keeps one, so the switch does
        // not reach the dock.
        assertEquals(2, icons[0].getMaxLines());
        assertEquals(1, icons[1].getMaxLines());
    }

    /** Starts the home screen with a Mail icon on the desktop and one in the dock; returns their views. */
    private static TextView[] launchWithADesktopAndADockIcon() {
        SQLiteDatabase db = AppComponentProvider.getInstance(RuntimeEnvironment.getApplication())
                .launcherProvider.dbHelper.getWritableDatabase();
        String mail = new Intent(Intent.ACTION_MAIN).setClassName("com.example.mail", "com.example.mail.Inbox").toUri(0);
        // Index i selects the container, so row 1 ("Mail 0") goes on the desktop and row 2 ("Mail
        // 1") in the dock, both at screen 0, cell (0,0).
        long[] containers = {ItemInfo.CONTAINER_DESKTOP, ItemInfo.CONTAINER_HOTSEAT};
        for (int i = 0; i < 2; i++) {
            ContentValues values = new ContentValues();
            values.put("_id", i + 1);
            values.put("title", "Mail " + i);
            values.put("intent", mail);
            values.put("container", containers[i]);
            values.put("screen", 0);
            values.put("cellX", 0);
            values.put("cellY", 0);
            values.put("spanX", 1);
            values.put("spanY", 1);
            values.put("itemType", ItemInfo.ITEM_TYPE_SHORTCUT);
            db.insert("favorites", null, values);
        }
        ProjektLauncher launcher = (controller = Robolectric.buildActivity(ProjektLauncher.class).setup()).get();
        shadowOf(Looper.getMainLooper()).idle();
        // Desktop screen 0 and the dock's current page each hold their icon in cell (0,0).
        return new TextView[]{
                (TextView) launcher.workspace.workspaceScreens.get(0L).shortcutsContainer.getChildAt(0, 0),
                (TextView) launcher.hotseat.getCurrentPage().shortcutsContainer.getChildAt(0, 0)};
    }
}
