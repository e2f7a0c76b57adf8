/*
 * Drags a widget from the picker with synthetic touches on the drag layer, using the Forecast
 * provider that WidgetAddTest installs. The first test lets binding happen freely, so the widget
 * is bound to id 9 as the drag starts; it checks the drop cell and the stored row, then drags the
 * widget onto Remove and checks that the cell, row and host view are gone. The second test cancels
 * a drag and expects the id 9 view freed and nothing stored. The third withholds bind permission
 * and checks that the drag's extra page stays until the permission result arrives, then goes.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.android.launcher3.dragndrop.DragLayer;
import com.android.launcher3.widget.WidgetCell;
import com.android.launcher3.widget.WidgetsFullSheet;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

/**
 * A widget dragged from the picker is bound while it is dragged and lands at the cell
 * under the finger, stored; dropped on Remove, it leaves the page and its widget id is freed; a
 * drag that ends without a drop frees the widget bound for it. A widget that waits for the user's
 * bind permission keeps the drag's extra page until the answer comes (AddItemRunnable).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class WidgetDragTest {
    /**
     * Event time that only grows: each touch adds a second, so the events keep their order and no
     * two are read as close together.
     */
    private long time;

    /**
     * Sends one event with down time 0 to the drag layer, recycles it, and idles the main looper
     * so the launcher has handled it before the next step.
     */
    private void touch(DragLayer layer, int action, int x, int y) {
        time += 1000;
        MotionEvent event = MotionEvent.obtain(0, time, action, x, y, 0);
        layer.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aDraggedWidgetIsBoundLandsUnderTheFingerAndRemoveFreesItsId() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetProviderInfo provider = WidgetAddTest.installForecast(app);
        shadowOf(AppWidgetManager.getInstance(app)).setAllowedToBindAppWidgets(true);
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The id handed out for the drag is 9, which the host's view map is checked for.
        shadowOf(launcher.appWidgetHost).setAppWidgetIdToAllocate(9);
        DragLayer layer = launcher.dragLayer;
        CellLayout page = launcher.workspace.workspaceScreens.get(0L);
        Rect cells = new Rect();
        layer.getDescendantRectRelativeToSelf(page.shortcutsContainer, cells);
        // Half a cell past column 1 and half a cell past row 2 puts the finger in the middle of
        // cell (1, 2); for 100 px cells that is 150 and 250 px from the cells' corner.
        int x = cells.left + page.cellWidth * 3 / 2;
        int y = cells.top + page.cellHeight * 5 / 2;

        WidgetsFullSheet sheet = WidgetsFullSheet.show(launcher, false);
        shadowOf(Looper.getMainLooper()).idle();
        View cell = WidgetAddTest.find(sheet, WidgetCell.class);
        // The down event before the long click gives the drag a starting touch point.
        touch(layer, MotionEvent.ACTION_DOWN, cell.getLeft(), cell.getTop());
        cell.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Binding happens while dragging, so the host already holds a view for id 9, and it hangs
        // from the drag layer.
        AppWidgetHostView bound = launcher.appWidgetHost.views.get(9);
        assertEquals(layer, bound.getParent());
        touch(layer, MotionEvent.ACTION_MOVE, x, y);
        touch(layer, MotionEvent.ACTION_UP, x, y);

        View widget = page.shortcutsContainer.getChildAt(1, 2);
        assertEquals(bound, widget);
        assertEquals(9, ((LauncherAppWidgetInfo) widget.getTag()).appWidgetId);
        assertEquals(1, WidgetAddTest.widgetRows(app, provider.provider));
        // The drag must be over once the up event is handled.
        assertFalse(launcher.dragController.isDragging());

        Rect remove = new Rect();
        touch(layer, MotionEvent.ACTION_DOWN, x, y);
        widget.performLongClick();
        // Moving 100 px first gets the drag going before the finger goes to the Remove target's
        // centre.
        touch(layer, MotionEvent.ACTION_MOVE, x, y - 100);
        layer.getDescendantRectRelativeToSelf(launcher.findViewById(R.id.delete_target_text), remove);
        touch(layer, MotionEvent.ACTION_MOVE, remove.centerX(), remove.centerY());
        touch(layer, MotionEvent.ACTION_UP, remove.centerX(), remove.centerY());
        // Two seconds of looper time let the drop on Remove finish before the cell, row and id are
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertFalse(page.isOccupied(1, 2));
        assertEquals(0, WidgetAddTest.widgetRows(app, provider.provider));
        assertNull(launcher.appWidgetHost.views.get(9));
    }

    @Test
    public void aCancelledDragFreesTheWidgetBoundWhileDragged() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetProviderInfo provider = WidgetAddTest.installForecast(app);
        shadowOf(AppWidgetManager.getInstance(app)).setAllowedToBindAppWidgets(true);
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(launcher.appWidgetHost).setAppWidgetIdToAllocate(9);
        WidgetsFullSheet sheet = WidgetsFullSheet.show(launcher, false);
        shadowOf(Looper.getMainLooper()).idle();
        WidgetAddTest.find(sheet, WidgetCell.class).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppWidgetHostView bound = launcher.appWidgetHost.views.get(9);

        // A cancel with no drop has to undo the bind: the view is detached, id 9 leaves the host,
        // and no row is written.
        touch(launcher.dragLayer, MotionEvent.ACTION_CANCEL, 0, 0);
        assertNull(bound.getParent());
        assertNull(launcher.appWidgetHost.views.get(9));
        assertFalse(launcher.dragController.isDragging());
        assertEquals(0, WidgetAddTest.widgetRows(app, provider.provider));
    }

    @Test
    public void theExtraPageStaysWhileADroppedWidgetWaitsForItsBindPermission() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetProviderInfo provider = WidgetAddTest.installForecast(app);
        // Refusing the bind makes the drop wait for the permission screen.
        shadowOf(AppWidgetManager.getInstance(app)).setAllowedToBindAppWidgets(false);
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(launcher).getNextStartedActivity() != null) {
            // drops what the start itself opened (the intro)
        }
        shadowOf(launcher.appWidgetHost).setAppWidgetIdToAllocate(9);
        DragLayer layer = launcher.dragLayer;
        CellLayout page = launcher.workspace.workspaceScreens.get(0L);
        Rect cells = new Rect();
        layer.getDescendantRectRelativeToSelf(page.shortcutsContainer, cells);
        int x = cells.left + page.cellWidth * 3 / 2;
        int y = cells.top + page.cellHeight * 5 / 2;
        WidgetsFullSheet sheet = WidgetsFullSheet.show(launcher, false);
        shadowOf(Looper.getMainLooper()).idle();
        View cell = WidgetAddTest.find(sheet, WidgetCell.class);
        touch(layer, MotionEvent.ACTION_DOWN, cell.getLeft(), cell.getTop());
        cell.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        touch(layer, MotionEvent.ACTION_MOVE, x, y);
        touch(layer, MotionEvent.ACTION_UP, x, y);

        Intent bind = shadowOf(launcher).getNextStartedActivity();
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, bind.getAction());
        assertFalse(launcher.dragController.isDragging());
        // Two workspace children while the answer is pending means the drag's extra page is still
        // there.
        assertEquals(2, launcher.workspace.getChildCount());

        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(9, provider.provider);
        // Once the bind result arrives, the widget lands at the dropped cell (1, 2) and the extra
        // page is removed, which leaves one page.
        shadowOf(launcher).receiveResult(bind, Activity.RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 9));
        assertEquals(9, ((AppWidgetHostView) page.shortcutsContainer.getChildAt(1, 2)).getAppWidgetId());
        assertEquals(1, launcher.workspace.getChildCount());
    }
}
