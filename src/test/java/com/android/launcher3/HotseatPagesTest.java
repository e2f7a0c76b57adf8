/*
 * Runs the dock with two pages, each holding one Mail shortcut, and swipes it left with synthetic
 * touch events. One test checks that the dock lands on page 1 and shows that page's icon. The
 * other sets the page indicator to dock mode and checks that the on-screen indicator belongs to
 * the dock. It then runs the scroll animation and reads pixels of the drawn indicator.
 * launchAndSwipeTheDock stores the started launcher in the static controller, so the dock-mode
 * test can destroy it before resetting its setting.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.views.HotseatPagedView;

/** The paged dock: with two dock pages set, the icons of page 1 show after a swipe. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HotseatPagesTest {
    /** The launcher that launchAndSwipeTheDock started. */
    private static ActivityController<ProjektLauncher> controller;

    @Test
    public void aSwipeTurnsTheDockToItsSecondPage() {
        ProjektLauncher launcher = launchAndSwipeTheDock();
        // currentPage counts from 0, so 1 is the second dock page, whose only icon was inserted
        // with the title "Mail 1".
        assertEquals(1, launcher.hotseat.pagedView.currentPage);
        assertEquals("Mail 1", label(launcher.hotseat.getCurrentPage()));
    }

    /** With the page indicator set to the dock ("dock" mode), the line follows the dock's swipe, not the home screen's pages. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void inDockModeTheLineIndicatorFollowsTheDock() {
        LauncherHelper.getSharedPrefs().edit().putString("page_indicator_mode", "dock").commit();
        try {
            ProjektLauncher launcher = launchAndSwipeTheDock();
            View indicator = launcher.findViewById(R.id.page_indicator);
            // The same view must be the dock's indicator and not the workspace's, which is what
            // dock mode switches.
            assertSame(indicator, launcher.hotseat.getIndicator());
            assertNotSame(indicator, launcher.workspace.getPageIndicator());
            // Ten 20 ms steps move the clock on by 200 ms, and computeScroll is called after each
            // step to carry the scroll animation towards the page the swipe chose.
            for (int i = 0; i < 10; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                launcher.hotseat.pagedView.computeScroll();
            }
            // The NATIVE graphics mode set on this test makes the draw produce real pixels that
            // getPixel can read.
            Bitmap shown = Bitmap.createBitmap(indicator.getWidth(), indicator.getHeight(), Bitmap.Config.ARGB_8888);
            indicator.draw(new Canvas(shown));
            int y = indicator.getHeight() / 2;
            // Two dock pages, on the second: the line is the right half's width, at the right.
            assertEquals(0, Color.alpha(shown.getPixel(indicator.getWidth() / 4, y)));
            assertTrue(Color.alpha(shown.getPixel(indicator.getWidth() * 3 / 4, y)) > 0);
        } finally {
            controller.destroy(); // unregisters its settings listener before the setting is written again
            LauncherHelper.getSharedPrefs().edit().remove("page_indicator_mode").commit(); // kept across tests
        }
    }

    /** Starts the home screen with a Mail icon on each of two dock pages and swipes the dock to the left. */
    private static ProjektLauncher launchAndSwipeTheDock() {
        // Sets two dock pages; the rows below use their screen column as the dock page index.
        LauncherHelper.getPrefsHolder().preferences.edit().putInt("pref_hotseat_pages", 2).commit();
        SQLiteDatabase db = AppComponentProvider.getInstance(RuntimeEnvironment.getApplication())
                .launcherProvider.dbHelper.getWritableDatabase();
        // toUri(0) turns the explicit component intent into a string, the form stored in the
        // favorites table's intent column.
        String mail = new Intent(Intent.ACTION_MAIN).setClassName("com.example.mail", "com.example.mail.Inbox").toUri(0);
        for (int page = 0; page < 2; page++) {
            ContentValues values = new ContentValues();
            values.put("_id", page + 1);
            values.put("title", "Mail " + page);
            values.put("intent", mail);
            values.put("container", ItemInfo.CONTAINER_HOTSEAT);
            values.put("screen", page);
            values.put("cellX", 0);
            values.put("cellY", 0);
            values.put("spanX", 1);
            values.put("spanY", 1);
            values.put("itemType", ItemInfo.ITEM_TYPE_SHORTCUT);
            db.insert("favorites", null, values);
        }
        controller = Robolectric.buildActivity(ProjektLauncher.class).setup();
        ProjektLauncher launcher = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        HotseatPagedView dock = launcher.hotseat.pagedView;
        // An exact 1000 by 200 size gives the dock a layout before any touch, so the touch
        // coordinates below fall inside it.
        dock.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        dock.layout(0, 0, 1000, 200);
        assertEquals("Mail 0", label(launcher.hotseat.getCurrentPage()));

        long t = 0;
        // The drag starts at x 900 and moves left in 100 px steps to x 100, 100 ms apart: eight
        // moves, then the up at x 100 at 900 ms, an 800 px leftward drag that should turn to the
        // next page.
        dock.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 900, 100, 0));
        for (int x = 800; x >= 100; x -= 100) {
            dock.dispatchTouchEvent(MotionEvent.obtain(t, t += 100, MotionEvent.ACTION_MOVE, x, 100, 0));
        }
        dock.dispatchTouchEvent(MotionEvent.obtain(t, t += 100, MotionEvent.ACTION_UP, 100, 100, 0));
        return launcher;
    }

    private static String label(CellLayout page) {
        // Reads the text of the shortcut in the page's cell (0,0), where both rows were put.
        return ((TextView) page.shortcutsContainer.getChildAt(0, 0)).getText().toString();
    }
}
