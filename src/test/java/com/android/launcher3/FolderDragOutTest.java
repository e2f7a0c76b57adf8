/*
 * Seeds a desktop folder holding Camera, Alarm and Books, starts the launcher, and drags the
 * folder's first app out twice through the dragOut and touch helpers. The test and its helpers
 * share the fields: launcher and icon are set once the launcher is up, and time grows on every
 * touch so each event carries a later time. After the second drag leaves only one app, the test
 * checks that this app took the folder's cell. It also checks that the favorites table holds the
 * three apps with the containers and cells they ended up at.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.android.launcher3.folder.FolderIcon;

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
 * An app dragged out of an open folder lands on the cell it is dropped on, its row moving with it; a
 * folder left with one app gives its cell to that app (FolderRunnable). One test a class: the launcher's
 * database outlives a test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class FolderDragOutTest {
    private ProjektLauncher launcher;
    private FolderIcon icon;
    /**
     * This is the event time for the next touch in milliseconds; it starts at 0 and each touch
     * adds 1000 before using it.
     */
    private long time;

    @Test
    public void anAppDraggedOutMovesToItsCellAndTheLastOneReplacesTheFolder() throws Exception {
        SQLiteDatabase db = AppComponentProvider.getInstance(RuntimeEnvironment.getApplication())
                .launcherProvider.dbHelper.getWritableDatabase();
        // Rows 2 to 4 name row 1's id as their container, which makes them the folder's three
        // apps.
        FolderSortTest.row(db, 1, "Folder", ItemInfo.CONTAINER_DESKTOP, 0);
        FolderSortTest.row(db, 2, "Camera", 1, 0);
        FolderSortTest.row(db, 3, "Alarm", 1, 1);
        FolderSortTest.row(db, 4, "Books", 1, 2);
        launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CellLayout page = launcher.workspace.workspaceScreens.get(0L);
        icon = (FolderIcon) page.shortcutsContainer.getChildAt(0, 0);

        // Camera is first in the folder, so it is the one dropped on cell (2, 2), and the folder
        // keeps two apps.
        dragOut(page, 2);
        assertEquals(2, icon.info.contents.size());
        assertEquals("Camera", ((BubbleTextView) page.shortcutsContainer.getChildAt(2, 2)).getText().toString());
        // Alarm is now first and goes to cell (3, 2), leaving Books alone in the folder.
        dragOut(page, 3);
        // This wait makes sure the saves from both drags are in the table before it is read.
        ModelWriter.MODEL_EXECUTOR.submit(() -> { }).get();

        // Books now sits at cell (0, 0), which is where the folder was.
        assertEquals("Books", ((BubbleTextView) page.shortcutsContainer.getChildAt(0, 0)).getText().toString());
        try (Cursor c = db.rawQuery("SELECT title, container, cellX, cellY FROM favorites ORDER BY _id", null)) {
            StringBuilder rows = new StringBuilder();
            while (c.moveToNext()) {
                rows.append(c.getString(0)).append(' ').append(c.getLong(1)).append(' ')
                        .append(c.getInt(2)).append(',').append(c.getInt(3)).append(';');
            }
            // Camera and Alarm carry the cells of their drops and Books carries the folder's old
            // cell, all with container -100. The folder's own row, id 1, no longer appears, so
            // only three rows are left.
            assertEquals("Camera -100 2,2;Alarm -100 3,2;Books -100 0,0;", rows.toString());
        }
    }

    /** Opens the folder, long-presses its first app and drops it on the page's cell (cellX, 2). */
    private void dragOut(CellLayout page, int cellX) {
        // The click opens the folder, and the idle lets the open finish so that its item views
        // exist.
        icon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Index 0 is the folder's first app, which is the one this helper drags.
        View app = icon.folder.getItemViews().get(0);
        Rect at = new Rect();
        launcher.dragLayer.getDescendantRectRelativeToSelf(app, at);
        touch(MotionEvent.ACTION_DOWN, at.centerX(), at.centerY());
        app.performLongClick();
        // The rectangle at is reused, this time for the page's shortcut container.
        launcher.dragLayer.getDescendantRectRelativeToSelf(page.shortcutsContainer, at);
        // This is the centre of cell (cellX, 2). For example, with cellWidth 100, cellHeight 120
        // and cellX 2, x = left + 250 and y = top + 300.
        int x = at.left + page.cellWidth * cellX + page.cellWidth / 2;
        int y = at.top + page.cellHeight * 2 + page.cellHeight / 2;
        touch(MotionEvent.ACTION_MOVE, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        // One second of looper time lets the drop's animations finish before the next drag or
        // assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void touch(int action, int x, int y) {
        // Adding a second before each event gives DOWN, MOVE and UP rising times that are 1000 ms
        // apart.
        time += 1000;
        MotionEvent event = MotionEvent.obtain(0, time, action, x, y, 0);
        launcher.dragLayer.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
