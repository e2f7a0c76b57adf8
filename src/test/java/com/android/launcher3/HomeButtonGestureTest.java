/*
 * Sets the home-press action through the launcher preferences, then delivers a home intent twice.
 * The first time the activity has lost window focus and nothing may start; the second time it has
 * focus and the settings activity must start.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.activities.SettingsActivity;

/** A home press on the shown home screen runs the action that the gestures page's home row chose. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HomeButtonGestureTest {

    @Test
    public void homePressOnHomeRunsTheChosenActionOnlyWhenFocused() {
        ActivityController<ProjektLauncher> controller = Robolectric.buildActivity(ProjektLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The running launcher is read from AppComponentProvider, not from controller.get().
        // Started activities are drained so that only the home press's intent is checked later.
        ProjektLauncher launcher = (ProjektLauncher) AppComponentProvider.getInstance().launcher;
        while (shadowOf(launcher).getNextStartedActivity() != null) {
        }
        // As the row writes it.
        LauncherHelper.getLauncherPreferences2().homeDownAction.set("launcher_settings");
        // Runs posted work so the preference change is handled before the first home intent.
        shadowOf(Looper.getMainLooper()).idle();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);

        // From another app: the launcher has no window focus.
        controller.windowFocusChanged(false);
        // newIntent hands the home intent to the running activity, as a home press does when the
        // launcher is already up.
        controller.newIntent(home);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(launcher).getNextStartedActivity());

        controller.windowFocusChanged(true);
        controller.newIntent(home);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
    }
}
