package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

/**
 * An icon dropped on Remove, or flung up toward it, leaves the home screen and the
 * favourites; the empty page the drag offered goes again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
// The dock-mode case runs first: writing the setting would rebuild a launcher an earlier case left running.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DragToRemoveTest {
    private long time;
    private ProjektLauncher launcher;
    private final Rect at = new Rect();

    /** A touch on the drag layer at `at`, step ms after the one before. */
    private void touch(int action, long step) {
        time += step;
        MotionEvent event = MotionEvent.obtain(0, time, action, at.centerX(), at.centerY(), 0);
        launcher.dragLayer.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the home screen with the Mail icon at (1, 2), long-presses it and moves the finger 100 px up. */
    private void pickUpMailIcon(long step) throws Exception {
        launcher = IconPopupTest.launcherWithMailIcon(ItemInfo.ITEM_TYPE_APPLICATION);
        View icon = launcher.workspace.workspaceScreens.get(0L).shortcutsContainer.getChildAt(1, 2);
        launcher.dragLayer.getDescendantRectRelativeToSelf(icon, at);
        touch(MotionEvent.ACTION_DOWN, step);
        icon.performLongClick();
        at.offset(0, -100);
        touch(MotionEvent.ACTION_MOVE, step);
    }

    /** Picks up the Mail icon and lifts the finger over Remove (slowly) or 300 px higher (a fling). */
    private void dragMailIcon(boolean fling) throws Exception {
        long step = fling ? 10 : 1000;
        pickUpMailIcon(step);
        CellLayout page = launcher.workspace.workspaceScreens.get(0L);
        // the drag offers an empty page to drop on
        assertEquals(2, launcher.workspace.getChildCount());
        if (fling) {
            at.offset(0, -300);
        } else {
            launcher.dragLayer.getDescendantRectRelativeToSelf(launcher.findViewById(R.id.delete_target_text), at);
        }
        touch(MotionEvent.ACTION_MOVE, step);
        touch(MotionEvent.ACTION_UP, step);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertNull(page.shortcutsContainer.getChildAt(1, 2));
        assertFalse(page.isOccupied(1, 2));
        // nothing landed on the empty page: it goes again
        assertEquals(1, launcher.workspace.getChildCount());
        ModelWriter.MODEL_EXECUTOR.submit(() -> { }).get();
        try (Cursor rows = launcher.getContentResolver().query(FavoritesContract.CONTENT_URI, null, null, null, null)) {
            assertEquals(0, rows.getCount());
        }
    }

    @Test
    public void anIconDroppedOnRemoveLeavesItsPageAndTheFavourites() throws Exception {
        dragMailIcon(false);
    }

    @Test
    public void anIconFlungUpIsRemovedToo() throws Exception {
        dragMailIcon(true);
    }

    /** A drag over Remove that the system cancels leaves Remove unhighlighted. */
    @Test
    public void anIconDraggedOverRemoveThenCancelledLeavesItUnhighlighted() throws Exception {
        pickUpMailIcon(1000);
        View remove = launcher.findViewById(R.id.delete_target_text);
        launcher.dragLayer.getDescendantRectRelativeToSelf(remove, at);
        touch(MotionEvent.ACTION_MOVE, 1000);
        assertTrue(remove.isSelected());
        touch(MotionEvent.ACTION_CANCEL, 1000);
        assertFalse(remove.isSelected());
    }

    /** The "dock" page indicator mode only moves the indicator: a drag still offers the home screen an empty page. */
    @Test
    public void aDragOffersTheEmptyPageWhenTheIndicatorFollowsTheDock() throws Exception {
        LauncherHelper.getSharedPrefs().edit().putString("page_indicator_mode", "dock").commit();
        try {
            pickUpMailIcon(1000);
            assertTrue(launcher.dragController.isDragging());
            assertEquals(2, launcher.workspace.getChildCount());
        } finally {
            IconPopupTest.controller.destroy(); // unregisters its settings listener before the next test writes
            LauncherHelper.getSharedPrefs().edit().remove("page_indicator_mode").commit(); // kept across tests
        }
    }
}
