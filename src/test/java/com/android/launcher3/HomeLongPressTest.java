package com.android.launcher3;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.android.launcher3.dragndrop.DragLayer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/**
 * A long press on an empty home page reaches the workspace's WorkspaceTouchController (the pages
 * took the touch before): it opens the options popup, or the pro dialog where isDialogAllowed asks for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HomeLongPressTest {

    @Test
    public void aLongPressOnAnEmptyPageOpensTheOptionsOrTheProDialog() {
        Robolectric.buildActivity(ProjektLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ProjektLauncher launcher = (ProjektLauncher) AppComponentProvider.getInstance().launcher;
        DragLayer dragLayer = launcher.dragLayer;
        float x = dragLayer.getWidth() / 2f, y = dragLayer.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        dragLayer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dragLayer.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(launcher.getProDialog().isShowing()
                || shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
    }
}
