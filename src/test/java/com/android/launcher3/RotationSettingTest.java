package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/** The rotation switch (pref_allowRotation): off on a phone by default, the home screen keeps off the sensor. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class RotationSettingTest {
    @Test
    public void theRotationSwitchLetsTheHomeScreenRotate() throws Exception {
        ProjektLauncher launcher = SearchBarsTest.start();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR, launcher.getRequestedOrientation());

        // The settings row's switch; its change recreates the launcher (PreferenceChangeListener).
        LauncherHelper.getLauncherPreferences2().allowRotation.set(true);
        for (int i = 0; i < 200 && AppComponentProvider.getInstance().launcher == launcher; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ProjektLauncher recreated = (ProjektLauncher) AppComponentProvider.getInstance().launcher;
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, recreated.getRequestedOrientation());
    }
}
