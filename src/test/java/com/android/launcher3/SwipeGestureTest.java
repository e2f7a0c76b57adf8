/*
 * Sets the swipe-down action to "launcher_settings" and starts the launcher. It then sends a quick
 * downward swipe through the drag layer. The test checks that GestureController started
 * SettingsActivity in response.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

/** The home screen's swipe down: GestureController runs the action the "pref_swipe_down_action" setting names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SwipeGestureTest {

    @Test
    public void swipeDownOnHomeRunsTheChosenAction() {
        // Set before the start: a change of this setting recreates the launcher.
        LauncherHelper.getPrefsHolder().preferences.edit().putString("pref_swipe_down_action", "launcher_settings").commit();
        Robolectric.buildActivity(ProjektLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The test uses the launcher that AppComponentProvider holds after the looper idles, not
        // the builder's result.
        ProjektLauncher launcher = (ProjektLauncher) AppComponentProvider.getInstance().launcher;
        // Empties the shadow's queue of activities started by the launch, so the next one read is
        // the gesture's.
        while (shadowOf(launcher).getNextStartedActivity() != null) {
        }
        DragLayer dragLayer = launcher.dragLayer;
        float x = dragLayer.getWidth() / 2f, h = dragLayer.getHeight();
        long down = SystemClock.uptimeMillis();
        // The finger goes down at 30% of the height. Eight moves follow, 60 px apart and 10 ms
        // apart, and it lifts 480 px lower at 90 ms: about 5.3 px per ms downward.
        dragLayer.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, h * 0.3f, 0));
        for (int i = 1; i <= 8; i++) {
            dragLayer.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, MotionEvent.ACTION_MOVE, x, h * 0.3f + 60 * i, 0));
        }
        dragLayer.dispatchTouchEvent(MotionEvent.obtain(down, down + 90, MotionEvent.ACTION_UP, x, h * 0.3f + 480, 0));
        shadowOf(Looper.getMainLooper()).idle();

        // SettingsActivity is the activity the "launcher_settings" action opens.
        assertEquals(SettingsActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
