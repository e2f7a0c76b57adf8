package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.launcher3.dragndrop.DragLayer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/**
 * The home screen's swipe: the drag layer's first touch controller (StateTouchController) takes a
 * vertical drag, drives the drawer with the finger, and settles on all apps after a fling up; a
 * slow drag that stops short of half the way settles back on the home screen. With the drawer open
 * the scrim under it is hidden from accessibility (AccessibilityAnimatorListener).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class StateTouchControllerTest {

    /** Sends a drag from (x, fromY) to (x, toY) in steps of stepPx every stepMs, then lifts. */
    private static void drag(DragLayer dragLayer, float x, float fromY, float toY, float stepPx, long stepMs) {
        long down = SystemClock.uptimeMillis();
        long t = down;
        dragLayer.dispatchTouchEvent(MotionEvent.obtain(down, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        float y = fromY;
        float dir = Math.signum(toY - fromY);
        while (dir * (toY - y) > 0) {
            y += dir * Math.min(stepPx, Math.abs(toY - y));
            t += stepMs;
            dragLayer.dispatchTouchEvent(MotionEvent.obtain(down, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        dragLayer.dispatchTouchEvent(MotionEvent.obtain(down, t + stepMs, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static ProjektLauncher start() {
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return launcher;
    }

    @Test
    public void flingUpOpensTheDrawer() {
        ProjektLauncher launcher = start();
        DragLayer dragLayer = launcher.dragLayer;
        assertSame(DragSource.overviewState, launcher.stateManager.getState());

        float h = dragLayer.getHeight();
        drag(dragLayer, dragLayer.getWidth() / 2f, h * 0.7f, h * 0.2f, 60, 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertSame(DragSource.typeB, launcher.stateManager.getState());
        assertEquals(View.VISIBLE, launcher.allAppsView.getVisibility());
        // the drawer stands at the top, all of it on screen
        assertEquals(0f, launcher.allAppsView.getTranslationY(), 0.5f);
        // The home screen's scrim under the open drawer is hidden from accessibility services.
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, launcher.scrimView.getImportantForAccessibility());
    }

    @Test
    public void slowShortDragSettlesBackHome() {
        ProjektLauncher launcher = start();
        DragLayer dragLayer = launcher.dragLayer;

        float h = dragLayer.getHeight();
        // A quarter of the way up at 0.2 px/ms: no fling, not past half, so it goes back.
        drag(dragLayer, dragLayer.getWidth() / 2f, h * 0.7f, h * 0.45f, 20, 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertSame(DragSource.overviewState, launcher.stateManager.getState());
        assertEquals(View.INVISIBLE, launcher.allAppsView.getVisibility());
    }
}
