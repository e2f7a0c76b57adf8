/*
 * Starts the launcher activity under Robolectric, stores a back action in the launcher
 * preferences, and presses back. It then checks which activity that press starts.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.activities.SettingsActivity;

/** Back on the home screen runs the action that the gestures page's back row chose. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class BackGestureTest {

    @Test
    public void backOnHomeRunsTheChosenAction() {
        Robolectric.buildActivity(ProjektLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ProjektLauncher launcher = (ProjektLauncher) AppComponentProvider.getInstance().launcher;
        while (shadowOf(launcher).getNextStartedActivity() != null) {
        }
        // As the row writes it.
        LauncherHelper.getLauncherPreferences2().backDownAction.set("launcher_settings");
        // Idling lets anything posted for the preference change run before back is pressed.
        shadowOf(Looper.getMainLooper()).idle();

        launcher.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        // This is null when the back press started nothing, which makes the next line fail the
        // test.
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
    }
}
