/*
 * Drives the launcher's app drawer under Robolectric, acting on it as a user would. Each test
 * installs fake apps through InstalledApps, starts the launcher with the drawer showing, and works
 * on the children of the drawer's RecyclerView. Touches go through the touch helper, which sends a
 * MotionEvent to the drag layer and then drains the main looper, so every posted step has run
 * before the next assertion. The tests check the grid's titles and the activity a tap starts, then
 * the long-press popup and the drag it can become, and last a drop onto the home page that is
 * written to the favourites database.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.popup.PopupContainerWithArrow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/** The app drawer: its grid shows a cell (title) a launcher activity, and a tap on one starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DrawerTest {
    /**
     * These are the two apps the tests install; the first test expects Mail's cell to come before
     * Notes' cell.
     */
    private static final ComponentName MAIL = new ComponentName("com.example.mail", "com.example.mail.Inbox");
    private static final ComponentName NOTES = new ComponentName("com.example.notes", "com.example.notes.Notes");

    @Test
    public void theGridHasACellAnAppAndATapStartsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // install returns the title the launcher shows for the app, so the later assertion
        // compares against what was installed rather than a literal.
        String mailTitle = InstalledApps.install(app, MAIL);
        String notesTitle = InstalledApps.install(app, NOTES);

        ProjektLauncher launcher = InstalledApps.startWithDrawer();
        RecyclerView grid = launcher.allAppsView.getRecyclerView();
        List<String> titles = new ArrayList<>();
        // Only the grid's attached children are read, so both cells must be laid out for the
        // assertion to see two titles.
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i)).getText().toString());
        }
        assertEquals(List.of(mailTitle, notesTitle), titles);

        // Emptying the started-activity queue here means the getNextStartedActivity after the
        // click sees only what the tap started.
        while (shadowOf(launcher).getNextStartedActivity() != null) {
            // drops what the start itself opened (the intro)
        }
        // Child 1 is the Notes cell, going by the order asserted above.
        grid.getChildAt(1).performClick();
        assertEquals(NOTES, shadowOf(launcher).getNextStartedActivity().getComponent());
    }

    /**
     * A long press on a drawer icon (ActionLongClickListener kind 1) opens its popup; the finger lifting leaves
     * it open, and moving away instead picks the icon up: hidden while the launcher is spring-loaded, shown again
     * when the drag ends.
     */
    @Test
    public void aLongPressOnADrawerIconOpensItsPopupAndAMovePicksItUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        InstalledApps.install(app, MAIL);
        ProjektLauncher launcher = InstalledApps.startWithDrawer();
        // The state changes before the icon's rectangle is taken, so the touch coordinates are
        // those of the icon in that state.
        launcher.stateManager.goToState(DragSource.typeB);
        View icon = launcher.allAppsView.getRecyclerView().getChildAt(0);
        Rect at = new Rect();
        // The rectangle is in drag-layer coordinates, the same space the touch helper dispatches
        // its events in.
        launcher.dragLayer.getDescendantRectRelativeToSelf(icon, at);

        // The DOWN goes in before the long press commits, so the drag layer already has a touch
        // start for it.
        touch(launcher, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY());
        assertFalse(icon.performLongClick()); // the first commit reports the press as not consumed
        assertNotNull(PopupContainerWithArrow.getOpenPopup(launcher));
        touch(launcher, MotionEvent.ACTION_UP, at.centerX(), at.centerY());
        assertNotNull(PopupContainerWithArrow.getOpenPopup(launcher));
        // the pre-drag's end tells the drag listeners, so the icon's listener leaves
        assertTrue(launcher.dragController.listeners.stream().noneMatch(l -> l instanceof OverlayAction));
        // Closing without animation leaves no popup open when the second long press starts.
        AbstractFloatingView.closeAllOpenViews(launcher, false);

        touch(launcher, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY());
        icon.performLongClick();
        // Moving 300 pixels up from where the finger went down turns the pre-drag into a drag; the
        // next assertions check for this as a closed popup and a running drag.
        touch(launcher, MotionEvent.ACTION_MOVE, at.centerX(), at.centerY() - 300);
        assertNull(PopupContainerWithArrow.getOpenPopup(launcher));
        assertTrue(launcher.dragController.isDragging());
        assertEquals(View.INVISIBLE, icon.getVisibility());
        assertTrue(launcher.isInState(DragSource.stateTwo));
        // Lifting at the moved-to point ends the drag, after which the icon must be visible again
        // and no OverlayAction listener may remain.
        touch(launcher, MotionEvent.ACTION_UP, at.centerX(), at.centerY() - 300);
        assertFalse(launcher.dragController.isDragging());
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertTrue(launcher.dragController.listeners.stream().noneMatch(l -> l instanceof OverlayAction));
    }

    /** A drawer icon picked up and let go over an empty home cell lands there as a home-screen icon, saved. */
    @Test
    public void aDrawerIconDroppedOnAnEmptyHomeCellLandsThereAndIsSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        InstalledApps.install(app, MAIL);
        ProjektLauncher launcher = InstalledApps.startWithDrawer();
        // As in the previous test, the state is set before the icon's position is measured.
        launcher.stateManager.goToState(DragSource.typeB);
        View icon = launcher.allAppsView.getRecyclerView().getChildAt(0);
        Rect at = new Rect();
        launcher.dragLayer.getDescendantRectRelativeToSelf(icon, at);

        touch(launcher, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY());
        icon.performLongClick();
        touch(launcher, MotionEvent.ACTION_MOVE, at.centerX(), at.centerY() - 300);
        CellLayout page = launcher.workspace.workspaceScreens.get(0L);
        Rect cells = new Rect();
        launcher.dragLayer.getDescendantRectRelativeToSelf(page.shortcutsContainer, cells);
        // The point (x, y) is the centre of cell (1, 2) of the shortcut container. For example,
        // with cellWidth 100 and cellHeight 120, x = left + 150 and y = top + 300.
        int x = cells.left + page.cellWidth * 3 / 2;
        int y = cells.top + page.cellHeight * 5 / 2;
        // The drag is moved onto the target before the UP, so the drop happens where the last move
        // left it.
        touch(launcher, MotionEvent.ACTION_MOVE, x, y);
        touch(launcher, MotionEvent.ACTION_UP, x, y);

        assertFalse(launcher.dragController.isDragging());
        // getChildAt takes the column and then the row, which matches the cell computed above.
        ShortcutInfo landed = (ShortcutInfo) page.shortcutsContainer.getChildAt(1, 2).getTag();
        assertEquals(MAIL, landed.getTargetComponent());
        assertEquals(View.VISIBLE, icon.getVisibility());
        // This blocks until an empty task on ModelWriter.MODEL_EXECUTOR has run, so the query
        // comes after the work the drop queued there.
        ModelWriter.MODEL_EXECUTOR.submit(() -> { }).get();
        // The row must be at cell (1, 2) with an intent naming the Mail package, and exactly one
        // such row must exist, so a drop saved twice also fails.
        try (Cursor rows = app.getContentResolver().query(FavoritesContract.CONTENT_URI, null,
                "container = -100 AND cellX = 1 AND cellY = 2 AND intent LIKE ?", new String[]{"%" + MAIL.getPackageName() + "%"}, null)) {
            assertEquals(1, rows.getCount());
        }
    }

    /**
     * Both event times are 0. The event is recycled once it has been dispatched, and the main
     * looper is drained so whatever the dispatch posted has run before the caller continues.
     */
    private static void touch(ProjektLauncher launcher, int action, int x, int y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        launcher.dragLayer.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
