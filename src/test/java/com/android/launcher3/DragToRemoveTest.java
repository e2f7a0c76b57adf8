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

import com.android.launcher3.dragndrop.DragLayer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

/**
 * Issue 19, item 4: an icon dropped on Remove, or flung up toward it, leaves the home screen and the
 * favourites; the empty page the drag offered goes again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DragToRemoveTest {
    private long time;

    /** A touch on the drag layer, step ms after the one before. */
    private void touch(DragLayer layer, int action, Rect at, long step) {
        time += step;
        MotionEvent event = MotionEvent.obtain(0, time, action, at.centerX(), at.centerY(), 0);
        layer.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks up the Mail icon and lifts the finger over Remove (slowly) or 300 px higher (a fling). */
    private void dragMailIcon(boolean fling) throws Exception {
        ProjektLauncher launcher = IconPopupTest.launcherWithMailIcon(ItemInfo.ITEM_TYPE_APPLICATION);
        CellLayout page = launcher.workspace.workspaceScreens.get(0L);
        View icon = page.shortcutsContainer.getChildAt(1, 2);
        DragLayer layer = launcher.dragLayer;
        long step = fling ? 10 : 1000;
        Rect at = new Rect();
        layer.getDescendantRectRelativeToSelf(icon, at);

        touch(layer, MotionEvent.ACTION_DOWN, at, step);
        icon.performLongClick();
        at.offset(0, -100);
        touch(layer, MotionEvent.ACTION_MOVE, at, step);
        // the drag offers an empty page to drop on
        assertEquals(2, launcher.workspace.getChildCount());
        if (fling) {
            at.offset(0, -300);
        } else {
            layer.getDescendantRectRelativeToSelf(launcher.findViewById(R.id.delete_target_text), at);
        }
        touch(layer, MotionEvent.ACTION_MOVE, at, step);
        touch(layer, MotionEvent.ACTION_UP, at, step);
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

    /** With the dock taking the drops ("dock" mode), a drag offers the home screen no empty page. */
    @Test
    public void aDragOffersNoEmptyPageWhenOnlyTheDockTakesDrops() throws Exception {
        LauncherHelper.getSharedPrefs().edit().putString("page_indicator_mode", "dock").commit();
        ProjektLauncher launcher = IconPopupTest.launcherWithMailIcon(ItemInfo.ITEM_TYPE_APPLICATION);
        View icon = launcher.workspace.workspaceScreens.get(0L).shortcutsContainer.getChildAt(1, 2);
        Rect at = new Rect();
        launcher.dragLayer.getDescendantRectRelativeToSelf(icon, at);
        touch(launcher.dragLayer, MotionEvent.ACTION_DOWN, at, 1000);
        icon.performLongClick();
        at.offset(0, -100);
        try {
            touch(launcher.dragLayer, MotionEvent.ACTION_MOVE, at, 1000);
            assertTrue(launcher.dragController.isDragging());
            assertEquals(1, launcher.workspace.getChildCount());
        } finally {
            IconPopupTest.controller.destroy(); // unregisters its settings listener before the next test writes
            LauncherHelper.getSharedPrefs().edit().remove("page_indicator_mode").commit(); // kept across tests
        }
    }
}
