/*
 * Sends raw touch events to a started launcher's drag layer to check four cases. A long press on
 * an empty page opens the pro dialog and no popup. With isEditMode set and the launcher in the
 * zeroState state, a tap leaves both. In zeroState, a long press on a second page scales it to
 * 1.15 and shows the overlay, and releasing restores the scale. A long press in the bottom
 * workspace padding opens neither dialog nor popup. Each long press is a down event, a one-second
 * idle of the main looper, then an up event timed 1000 ms later.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
 * A long press on an empty home page reaches the workspace's WorkspaceTouchController: with
 * no dialog up, it opens the pro dialog (isDialogAllowed), not the options popup.
 * In the edit state a tap ends the edit, and a long press lifts the page (the page editor's pick-up).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HomeLongPressTest {

    @Test
    public void aLongPressOnAnEmptyPageOpensTheProDialog() {
        Robolectric.buildActivity(ProjektLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Taken from AppComponentProvider: the launcher that is up once setup's posted work has
        // run.
        ProjektLauncher launcher = (ProjektLauncher) AppComponentProvider.getInstance().launcher;
        DragLayer dragLayer = launcher.dragLayer;
        float x = dragLayer.getWidth() / 2f, y = dragLayer.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        dragLayer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding for one second of looper time lets the long-press timeout fire before the up
        // event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dragLayer.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        // No dialog was up and the home screen is ready (isDialogAllowed), so the pro dialog opens, not the popup.
        assertTrue(launcher.getProDialog().isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void aTapOnAPageInTheEditStateEndsTheEdit() {
        Robolectric.buildActivity(ProjektLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ProjektLauncher launcher = (ProjektLauncher) AppComponentProvider.getInstance().launcher;
        // Both are set because the tap is expected to clear both the zeroState state and
        // isEditMode.
        launcher.workspace.isEditMode = true;
        launcher.stateManager.goToState(DragSource.zeroState);
        shadowOf(Looper.getMainLooper()).idle();
        DragLayer dragLayer = launcher.dragLayer;
        float x = dragLayer.getWidth() / 2f, y = dragLayer.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        dragLayer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down, well short of a long press, so it counts as a
        // tap.
        dragLayer.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(launcher.isInState(DragSource.zeroState));
        assertFalse(launcher.workspace.isEditMode);
    }

    @Test
    public void aLongPressOnAPageInTheEditStateLiftsIt() {
        Robolectric.buildActivity(ProjektLauncher.class).setup();
        ProjektLauncher launcher = (ProjektLauncher) AppComponentProvider.getInstance().launcher;
        // A second page is added so that index 1 exists for setCurrentScreen and for the scale
        // checks below.
        launcher.workspace.insertNewWorkspaceScreen(2L, -1);
        launcher.workspace.setCurrentScreen(1);
        launcher.stateManager.goToState(DragSource.zeroState);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        DragLayer dragLayer = launcher.dragLayer;
        float x = dragLayer.getWidth() / 2f, y = dragLayer.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        dragLayer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // While the press is held, page 1 is scaled to 1.15 and the drag layer's overlay is fully
        // opaque, both within 0.01.
        assertEquals(1.15f, launcher.workspace.getChildAt(1).getScaleX(), 0.01f);
        assertEquals(1f, dragLayer.getOverlayView().getAlpha(), 0.01f);
        dragLayer.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After release the scale is back at 1, but the launcher stays in zeroState.
        assertEquals(1f, launcher.workspace.getChildAt(1).getScaleX(), 0.01f);
        assertTrue(launcher.isInState(DragSource.zeroState));
    }

    @Test
    public void aLongPressBelowThePagesOpensNothing() {
        Robolectric.buildActivity(ProjektLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ProjektLauncher launcher = (ProjektLauncher) AppComponentProvider.getInstance().launcher;
        DragLayer dragLayer = launcher.dragLayer;
        // just above the dock, inside the workspace padding (the page indicator's band)
        float x = dragLayer.getWidth() / 2f, y = dragLayer.getHeight() - launcher.deviceProfile.workspacePadding.bottom + 4;
        long t = SystemClock.uptimeMillis();
        dragLayer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dragLayer.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        // Neither the pro dialog nor a popup window appears for a press there.
        assertFalse(launcher.getProDialog().isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }
}
