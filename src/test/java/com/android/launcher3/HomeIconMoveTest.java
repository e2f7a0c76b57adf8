/*
 * Drags a home-screen icon with synthetic touch events and checks where it lands, both on screen
 * and in its favorites row. The drag helper presses on the icon, starts the drag with a long
 * click, moves away and then to the center of a target cell, and releases; it then waits on the
 * main looper and the model executor. After a drop on cell 3,0, the launcher is destroyed and
 * built again to check the row was stored. The icon is then dragged to the dock's cell 0,0.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/**
 * A home-screen icon dragged to a free cell lands there (Workspace.onDrop) and its favourites row moves
 * with it, so a new launcher shows it there; dragged onto the dock it becomes a dock item.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HomeIconMoveTest {
    /**
     * Event time of the last touch. Each touch adds 1000 ms, so the events move forward in time.
     */
    private long time;
    private ProjektLauncher launcher;

    @Test
    public void anIconMovedToAnotherCellKeepsItsPlaceAfterAReload() throws Exception {
        launcher = IconPopupTest.launcherWithMailIcon(ItemInfo.ITEM_TYPE_APPLICATION);
        CellLayout page = launcher.workspace.workspaceScreens.get(0L);
        drag(page.shortcutsContainer.getChildAt(1, 2), page, 3, 0);
        assertNull(page.shortcutsContainer.getChildAt(1, 2));
        assertFalse(page.isOccupied(1, 2));
        assertEquals("-100 0 3,0", row());

        // The first launcher is destroyed before a new one is built, so the icon seen next comes
        // from reloading the stored rows.
        IconPopupTest.controller.destroy();
        launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        page = launcher.workspace.workspaceScreens.get(0L);
        View icon = page.shortcutsContainer.getChildAt(3, 0);
        assertEquals(IconPopupTest.MAIL, ((ItemInfo) icon.getTag()).getIntent().getComponent());

        drag(icon, launcher.hotseat.getCurrentPage(), 0, 0);
        assertEquals(icon, launcher.hotseat.getCurrentPage().shortcutsContainer.getChildAt(0, 0));
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertEquals("-101 0 0,0", row());
    }

    /** Long-presses icon and drops it with its center over the cell (cellX, cellY) of layout. */
    private void drag(View icon, CellLayout layout, int cellX, int cellY) throws Exception {
        Rect at = new Rect();
        launcher.dragLayer.getDescendantRectRelativeToSelf(icon, at);
        touch(MotionEvent.ACTION_DOWN, at.centerX(), at.centerY());
        icon.performLongClick();
        // A first move 100 px up, away from the press point, before heading to the target.
        touch(MotionEvent.ACTION_MOVE, at.centerX(), at.centerY() - 100);
        launcher.dragLayer.getDescendantRectRelativeToSelf(layout.shortcutsContainer, at);
        // Cell center in drag-layer pixels. With the grid's left edge at 40, cellWidth 200 and
        // cellX 3, x = 40 + 600 + 100 = 740.
        int x = at.left + layout.cellWidth * cellX + layout.cellWidth / 2;
        int y = at.top + layout.cellHeight * cellY + layout.cellHeight / 2;
        touch(MotionEvent.ACTION_MOVE, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ModelWriter.MODEL_EXECUTOR.submit(() -> { }).get();
    }

    /** The Mail row's container, screen and cell. */
    private String row() {
        // No selection or sort order is given, and the first row returned is taken as the Mail
        // row.
        try (Cursor c = launcher.getContentResolver().query(FavoritesContract.CONTENT_URI,
                new String[]{"container", "screen", "cellX", "cellY"}, null, null, null)) {
            c.moveToFirst();
            return c.getLong(0) + " " + c.getLong(1) + " " + c.getInt(2) + "," + c.getInt(3);
        }
    }

    private void touch(int action, int x, int y) {
        time += 1000;
        MotionEvent event = MotionEvent.obtain(0, time, action, x, y, 0);
        launcher.dragLayer.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
