package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/** A drag on the home screen (the spring-loaded state) locks the display's orientation until it ends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SpringLoadedRotationTest {

    @Test
    public void aDragLocksTheOrientationUntilItEnds() {
        Robolectric.buildActivity(ProjektLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Launcher launcher = AppComponentProvider.getInstance().launcher;

        launcher.dragController.startDrag(new ItemInfo());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LOCKED, launcher.getRequestedOrientation());

        launcher.dragController.endDrag();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, launcher.getRequestedOrientation());
    }
}
