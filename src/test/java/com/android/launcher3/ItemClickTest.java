/*
 * Tests what a tap on a home-screen app icon starts, and how the icon looks afterwards.
 * startWithClockOnHome installs a clock activity and writes it into the favorites table at cell
 * (0, 0) of screen 0. When asked, it locks the app by storing fingerprint_lock and the component's
 * flattened name in locked_apps. It then starts the launcher and drains the activity starts
 * recorded during setup. Each test clicks the icon and reads the next started activity's class
 * name. The result is LockPromptActivity for a locked app. It is the clock itself when no
 * biometric can authenticate, or when the locked entry only shares a prefix with the clock's name.
 * The last test checks that the icon stays drawn pressed across a pause and resume.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.applock.LockPromptActivity;

/**
 * A tap on a locked home-screen app (WorkspaceItemClickListener) opens the unlock prompt, not the app;
 * an app that opens leaves its icon pressed until the launcher is back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ItemClickTest {

    /**
     * Writes a 1 x 1 favorites item on screen 0, row 0; the caller chooses the column and
     * container. For example, id 1 and cellX 0 give "Item 1" at cell (0, 0).
     */
    private static void row(SQLiteDatabase db, long id, String intent, long container, int cellX, int itemType) {
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("title", "Item " + id);
        values.put("intent", intent);
        values.put("container", container);
        values.put("screen", 0);
        values.put("cellX", cellX);
        values.put("cellY", 0);
        values.put("spanX", 1);
        values.put("spanY", 1);
        values.put("itemType", itemType);
        db.insert("favorites", null, values);
    }

    @Test
    public void aTapOnALockedHomeAppOpensTheUnlockPromptInstead() throws Exception {
        // The locked tap should start the prompt activity instead of the clock.
        assertEquals(LockPromptActivity.class.getName(), tapOnALockedHomeApp());
    }

    /** AppLockChecker locks nothing where no biometric can unlock (BiometricManager.canAuthenticate). */
    @Test
    public void withNoBiometricALockedHomeAppOpensAtOnce() throws Exception {
        // Extracts the BiometricManager shadow, so the test can make canAuthenticate report that
        // no biometric is available.
        ShadowBiometricManager biometrics = Shadow.extract(RuntimeEnvironment.getApplication()
                .getSystemService(android.hardware.biometrics.BiometricManager.class));
        biometrics.setCanAuthenticate(false);
        assertEquals("com.example.clock.Main", tapOnALockedHomeApp());
    }

    /** Locking an app whose package name extends the clock's ("com.example.clock.pro") leaves the clock unlocked. */
    @Test
    public void anAppWhosePackageOnlyStartsLikeALockedOneOpensAtOnce() throws Exception {
        // Starts unlocked and writes the lock preferences only after start, so the tap reads them
        // at click time.
        ProjektLauncher launcher = startWithClockOnHome(false).get();
        LauncherHelper.getPrefsHolder().preferences.edit().putBoolean("fingerprint_lock", true)
                .putStringSet("locked_apps", java.util.Collections.singleton("com.example.clock.pro/com.example.clock.pro.Main")).commit();
        launcher.workspace.workspaceScreens.get(0L).shortcutsContainer.getChildAt(0, 0).performClick();
        assertEquals("com.example.clock.Main", shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    /** ActionTask kind 3: the tapped icon stays drawn pressed while its app starts and lets go once the launcher is back. */
    @Test
    public void anOpenedAppsIconStaysPressedUntilTheLauncherIsBack() throws Exception {
        ActivityController<ProjektLauncher> controller = startWithClockOnHome(false);
        BubbleTextView icon = (BubbleTextView) controller.get().workspace.workspaceScreens.get(0L).shortcutsContainer.getChildAt(0, 0);
        icon.performClick();
        // Each getNextStartedActivity call consumes one recorded start, and setup's starts were
        // drained, so this start is the tap's.
        assertEquals("com.example.clock.Main", shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(drawnPressed(icon));
        // Pausing, then resuming, mimics leaving the launcher for the app and coming back, which
        // should release the pressed state.
        controller.pause().resume();
        assertFalse(drawnPressed(icon));
    }

    private static boolean drawnPressed(View icon) {
        // Looks for state_pressed in the drawable state the view currently draws with, not in its
        // pressed flag alone.
        return Arrays.stream(icon.getDrawableState()).anyMatch(state -> state == android.R.attr.state_pressed);
    }

    /** Taps the home screen's clock app, locked (fingerprint_lock on); answers the activity it starts. */
    private static String tapOnALockedHomeApp() throws Exception {
        ProjektLauncher launcher = startWithClockOnHome(true).get();
        launcher.workspace.workspaceScreens.get(0L).shortcutsContainer.getChildAt(0, 0).performClick();
        return shadowOf(launcher).getNextStartedActivity().getComponent().getClassName();
    }

    /** Starts the launcher with the clock app on the home screen (locked or not); the starts so far are taken. */
    private static ActivityController<ProjektLauncher> startWithClockOnHome(boolean locked) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName clock = new ComponentName("com.example.clock", "com.example.clock.Main");
        InstalledApps.install(app, clock);
        // A main intent with the launcher category, stored as a URI string with flags 0.
        String intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(clock).toUri(0);
        row(AppComponentProvider.getInstance(app).launcherProvider.dbHelper.getWritableDatabase(), 1, intent,
                ItemInfo.CONTAINER_DESKTOP, 0, ItemInfo.ITEM_TYPE_APPLICATION);
        if (locked) {
            // flattenToString gives "package/class", the form locked_apps entries take.
            LauncherHelper.getPrefsHolder().preferences.edit().putBoolean("fingerprint_lock", true)
                    .putStringSet("locked_apps", java.util.Collections.singleton(clock.flattenToString())).commit();
        }

        ActivityController<ProjektLauncher> controller = Robolectric.buildActivity(ProjektLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Removes every start recorded during setup, so that the next read returns the start
        // caused by the test's own tap.
        while (shadowOf(controller.get()).getNextStartedActivity() != null) {
        }
        return controller;
    }
}
