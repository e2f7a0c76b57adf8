/*
 * Starts a launcher with a mail icon, long-presses the icon and moves the finger to start a drag.
 * It checks that the activity's requested orientation is locked while the drag is under way. After
 * the touch is lifted, it checks the orientation returns to the no-sensor setting.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.android.launcher3.dragndrop.DragLayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/** A drag on the home screen (the spring-loaded state) locks the display's orientation until it ends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SpringLoadedRotationTest {
    @Test
    public void aDragLocksTheOrientationUntilItEnds() throws Exception {
        ProjektLauncher launcher = IconPopupTest.launcherWithMailIcon(ItemInfo.ITEM_TYPE_APPLICATION);
        View icon = launcher.workspace.workspaceScreens.get(0L).shortcutsContainer.getChildAt(1, 2);
        DragLayer layer = launcher.dragLayer;
        Rect at = new Rect();
        // Converts the icon's bounds into drag-layer coordinates, so every event below lands on
        // the icon's centre.
        layer.getDescendantRectRelativeToSelf(icon, at);
        // The down event comes first so that the drag layer has a touch point when the long click
        // starts the drag.
        layer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        icon.performLongClick();
        // A move 100 px up, one second after the down, carries the dragged icon on.
        layer.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, at.centerX(), at.centerY() - 100, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LOCKED, launcher.getRequestedOrientation());
        // Lifting the finger at the moved point ends the drag.
        layer.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, at.centerX(), at.centerY() - 100, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Back to the rotation setting's orientation (a phone's default: rotation off).
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR, launcher.getRequestedOrientation());
    }
}
