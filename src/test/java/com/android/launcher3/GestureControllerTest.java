package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.android.launcher3.dragndrop.DragLayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.activities.SettingsActivity;

/**
 * The home screen's double tap: GestureController's detector (GestureListener mode 1) runs the
 * action the "pref_double_tap_action" setting names; with the drawer open the gesture is left alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class GestureControllerTest {

    /** Two taps 150 ms apart at (x, y), sent to the drag layer (its touch controllers: StateTouchController, GestureController). */
    private static void doubleTap(DragLayer dragLayer, float x, float y) {
        long t = SystemClock.uptimeMillis();
        dragLayer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        dragLayer.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        dragLayer.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 150, MotionEvent.ACTION_DOWN, x, y, 0));
        dragLayer.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 200, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ProjektLauncher start(String doubleTapAction) {
        // Set before the start: a change of this setting recreates the launcher (PreferenceChangeListener).
        LauncherHelper.getPrefsHolder().preferences.edit().putString("pref_double_tap_action", doubleTapAction).commit();
        Robolectric.buildActivity(ProjektLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The launcher that is up (a first start recreates it as the grid settings get their defaults).
        ProjektLauncher launcher = (ProjektLauncher) AppComponentProvider.getInstance().launcher;
        // Whatever the start itself opened (the intro on a first run) is not the gesture's.
        while (shadowOf(launcher).getNextStartedActivity() != null) {
        }
        return launcher;
    }

    @Test
    public void doubleTapOnHomeRunsTheChosenAction() {
        ProjektLauncher launcher = start("launcher_settings");
        doubleTap(launcher.dragLayer, launcher.dragLayer.getWidth() / 2f, launcher.dragLayer.getHeight() / 2f);

        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void doubleTapInTheDrawerIsIgnored() {
        ProjektLauncher launcher = start("launcher_settings");
        launcher.stateManager.goToState(DragSource.typeB, false, null);
        shadowOf(Looper.getMainLooper()).idle();
        doubleTap(launcher.dragLayer, launcher.dragLayer.getWidth() / 2f, launcher.dragLayer.getHeight() / 2f);

        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}
