/*
 * Tests the path a long click in the search app takes into the launcher. An ordered broadcast to
 * LongClickReceiver carries a launch URI and source bounds, and its result extras hand back a
 * ClipData. The test then replays that clip to the launcher's drag layer as synthetic DragEvents.
 * One test drops the clip on a cell and checks both the cell's view and the favorites table. The
 * other moves the drag and ends it without a drop, then checks the drag was torn down. Name order
 * runs the drop test first.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.DragEvent;
import android.view.SurfaceControl;
import android.widget.TextView;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.providers.google.LongClickReceiver;

/** A long click on a search result drags the app from the search app onto the home screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
// the drop's test runs first: the class's second launcher reads a first one's statics (one JVM a class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LongClickReceiverTest {

    /**
     * DragEvent has no public factory taking these values, so its static obtain is called by
     * reflection. It passes the action, the position, the clip and its description, and zero, null
     * or false for every other argument. The permissions parameter's class is loaded by name
     * because it is internal to the platform.
     */
    private static DragEvent event(int action, float x, float y, ClipData clip) throws Exception {
        return ReflectionHelpers.callStaticMethod(DragEvent.class, "obtain", ClassParameter.from(int.class, action),
                ClassParameter.from(float.class, x), ClassParameter.from(float.class, y),
                ClassParameter.from(float.class, 0f), ClassParameter.from(float.class, 0f),
                ClassParameter.from(int.class, 0), ClassParameter.from(Object.class, null),
                ClassParameter.from(ClipDescription.class, clip.getDescription()), ClassParameter.from(ClipData.class, clip),
                ClassParameter.from(SurfaceControl.class, null),
                new ClassParameter(Class.forName("com.android.internal.view.IDragAndDropPermissions"), null),
                ClassParameter.from(boolean.class, false));
    }

    /**
     * Sends the broadcast ordered with a final receiver, because that is the only way to read the
     * result extras LongClickReceiver leaves. The one-element array lets the anonymous receiver
     * hand the bundle out to this method. The URI names the mail component and user 0, and the
     * source bounds are a 96 by 120 rectangle at the origin.
     */
    private static ClipData longClick(Application app) {
        Bundle[] result = new Bundle[1];
        Intent longClick = new Intent().setClass(app, LongClickReceiver.class)
                .setData(Uri.parse("content://projekt.launcher.appssearch/launch?component=com.example.mail/.Inbox&user=0"));
        longClick.setSourceBounds(new Rect(0, 0, 96, 120));
        app.sendOrderedBroadcast(longClick, null,
                new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        // Passing false reads the extras left by the receiver chain without
                        // creating an empty bundle.
                        result[0] = getResultExtras(false);
                    }
                }, null, 0, null, null);
        // Broadcast delivery is queued on the main looper, so result[0] is only filled after this
        // idle.
        shadowOf(Looper.getMainLooper()).idle();
        return result[0].getParcelable("clip_data");
    }

    @Test
    public void theBroadcastReturnsTheClipAndTheDropPutsTheAppUnderIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String mail = InstalledApps.install(app, new ComponentName("com.example.mail", "com.example.mail.Inbox"));
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ClipData clip = longClick(app);
        // Only the MIME type's prefix is checked, so any suffix after the slash passes.
        assertTrue(clip.getDescription().getMimeType(0).startsWith("com.android.launcher3.drag_and_drop/"));

        CellLayout page = launcher.workspace.workspaceScreens.get(0L);
        Rect bounds = new Rect();
        // The shortcuts container's bounds in drag layer coordinates turn cell positions into drop
        // coordinates.
        launcher.dragLayer.getDescendantRectRelativeToSelf(page.shortcutsContainer, bounds);
        // The STARTED event must be accepted (true), or the drag layer would not be the target of
        // the later drop.
        assertTrue(launcher.dragLayer.dispatchDragEvent(event(DragEvent.ACTION_DRAG_STARTED, 0, 0, clip)));
        // With cells laid edge to edge from bounds.left, x = left + 2.5 × cellWidth is the middle
        // of column 2 and y = top + 1.5 × cellHeight the middle of row 1. This is why the checks
        // below expect cell (2, 1) and cellX 2, cellY 1.
        launcher.dragLayer.dispatchDragEvent(event(DragEvent.ACTION_DROP,
                bounds.left + 2.5f * page.cellWidth, bounds.top + 1.5f * page.cellHeight, clip));
        launcher.dragLayer.dispatchDragEvent(event(DragEvent.ACTION_DRAG_ENDED, 0, 0, clip));

        // install returned the app's label, which becomes the icon's text and the row's title.
        assertEquals(mail, ((TextView) page.shortcutsContainer.getChildAt(2, 1)).getText().toString());
        // Waiting on an empty task sent to the model executor gives the drop's database write time
        // to land before the query reads it.
        ModelWriter.MODEL_EXECUTOR.submit(() -> null).get();
        try (Cursor row = AppComponentProvider.getInstance(app).launcherProvider.dbHelper.getReadableDatabase()
                .rawQuery("SELECT cellX, cellY, intent FROM favorites WHERE title = ?", new String[]{mail})) {
            assertTrue(row.moveToFirst());
            assertEquals(2, row.getInt(0));
            assertEquals(1, row.getInt(1));
            // The intent column holds a URI string, so it is parsed back to compare its component.
            assertEquals(new ComponentName("com.example.mail", "com.example.mail.Inbox"),
                    Intent.parseUri(row.getString(2), 0).getComponent());
        }
    }

    /** The drag's events go through its driver: it follows the move, and ended with no drop it lets the app go. */
    @Test
    public void whenTheDragEndsWithoutADropTheHomeScreenStaysAsItWas() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        InstalledApps.install(app, new ComponentName("com.example.mail", "com.example.mail.Inbox"));
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ClipData clip = longClick(app);

        assertTrue(launcher.dragLayer.dispatchDragEvent(event(DragEvent.ACTION_DRAG_STARTED, 0, 0, clip)));
        // The drag view is kept before the drag ends so its detachment can be checked afterwards.
        DragView dragged = launcher.dragLayer.dragView;
        float startX = dragged.getTranslationX();
        launcher.dragLayer.dispatchDragEvent(event(DragEvent.ACTION_DRAG_LOCATION, 40, 60, clip));
        // The view started at startX when the drag began at (0, 0), so a location event at x = 40
        // must move it to startX + 40.
        assertEquals(startX + 40, dragged.getTranslationX(), 0.01f);
        launcher.dragLayer.dispatchDragEvent(event(DragEvent.ACTION_DRAG_ENDED, 40, 60, clip));

        assertFalse(launcher.dragController.isDragging());
        assertNull(dragged.getParent());
        // After the drag ends, a new STARTED event with the same clip is refused (false).
        assertFalse(launcher.dragLayer.dispatchDragEvent(event(DragEvent.ACTION_DRAG_STARTED, 0, 0, clip)));
    }
}
