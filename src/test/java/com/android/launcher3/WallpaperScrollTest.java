/*
 * Launches the launcher on a two-page workspace and swipes to page 1 with hand-made touch events,
 * then checks what the swipe moved. OffsetRecorder replaces WallpaperManager's offset call so the
 * first test can read the last horizontal offset the workspace sent, with wallpaper scrolling
 * turned on. The second test uses native graphics to draw the page indicator into bitmaps and
 * compares pixel alpha just after the swipe and a second later. launchWithTwoPages writes the
 * screen rows before the activity is built, and swipeToTheSecondPage drives the scroll frame by
 * frame.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.launcher3.pageindicators.WorkspacePageIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.time.Duration;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/** Swiping the workspace from page 0 to page 1 moves the wallpaper (and the page indicator). */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = WallpaperScrollTest.OffsetRecorder.class)
public class WallpaperScrollTest {
    /** The platform sends offsets to the window manager; this records the last one. */
    @Implements(WallpaperManager.class)
    public static class OffsetRecorder extends ShadowWallpaperManager {
        /**
         * Static so the test can read it without reaching the shadow instance; -1 lies outside the
         * 0 to 1 offset range the assertions look for.
         */
        static float offset = -1;

        @Implementation
        protected void setWallpaperOffsets(IBinder token, float xOffset, float yOffset) {
            // Only the horizontal offset is kept, because the assertions check the wallpaper's
            // horizontal place.
            offset = xOffset;
        }
    }

    @Test
    public void swipingToTheSecondPageMovesTheWallpaper() {
        // commit writes the setting synchronously, so it is stored before the launcher is built.
        LauncherHelper.getPrefsHolder().preferences.edit().putBoolean("key_scroll_wallpaper", true).commit();
        Workspace workspace = launchWithTwoPages();
        // One scroll step plus an idle looper sends the offset for page 0, which must be 0.
        workspace.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0f, OffsetRecorder.offset, 0.001f);

        swipeToTheSecondPage(workspace, 30);
        // Thirty settle frames of 20 ms give the snap 600 ms of clock before the page is checked.
        assertEquals(1, workspace.currentPage);
        // Two pages span the width of four: page 1 is a third of the way.
        assertEquals(1 / 3f, OffsetRecorder.offset, 0.001f);
    }

    /** The home screen's line indicator shows the second page's place after a swipe, then fades out. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theLineIndicatorFollowsTheSwipe() {
        Workspace workspace = launchWithTwoPages();
        View indicator = workspace.getPageIndicator();
        assertTrue(indicator instanceof WorkspacePageIndicator);
        // Drawn while the pages settle, before the line fades out.
        swipeToTheSecondPage(workspace, 10);

        // The indicator is drawn into an ARGB bitmap so each pixel's alpha shows whether the line
        // covers that spot.
        Bitmap shown = Bitmap.createBitmap(indicator.getWidth(), indicator.getHeight(), Bitmap.Config.ARGB_8888);
        indicator.draw(new Canvas(shown));
        // Sampling at mid height, one quarter across is in the left half and three quarters across
        // is in the right half.
        int y = indicator.getHeight() / 2;
        // Two pages: the line is the right half's width, at the right.
        assertEquals(0, Color.alpha(shown.getPixel(indicator.getWidth() / 4, y)));
        assertTrue(Color.alpha(shown.getPixel(indicator.getWidth() * 3 / 4, y)) > 0);

        // A further second of main-looper time lets the line fade out, so the same right-half
        // pixel must be transparent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Bitmap faded = Bitmap.createBitmap(indicator.getWidth(), indicator.getHeight(), Bitmap.Config.ARGB_8888);
        indicator.draw(new Canvas(faded));
        assertEquals(0, Color.alpha(faded.getPixel(indicator.getWidth() * 3 / 4, y)));
    }

    private static Workspace launchWithTwoPages() {
        // Screen rows go straight into the launcher's database before the activity is built, so
        // the workspace loads two pages; the count assertion guards that.
        SQLiteDatabase db = AppComponentProvider.getInstance(RuntimeEnvironment.getApplication())
                .launcherProvider.dbHelper.getWritableDatabase();
        for (int screen = 0; screen < 2; screen++) {
            ContentValues row = new ContentValues();
            row.put("_id", screen);
            row.put("screenRank", screen);
            db.insert("workspaceScreens", null, row);
        }
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        Workspace workspace = launcher.workspace;
        assertEquals(2, workspace.getChildCount());
        return workspace;
    }

    private static void swipeToTheSecondPage(Workspace workspace, int settleFrames) {
        // For a width of 1080, the finger goes down at x 1070, moves left 86.4 px every 100 ms for
        // ten steps to x 206, and lifts there, since 1080 * 0.2 - 10 is also 206.
        long t = SystemClock.uptimeMillis();
        int width = workspace.getWidth();
        workspace.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, width - 10, 100, 0));
        for (int i = 1; i <= 10; i++) {
            float x = width - 10 - i * (width * 0.8f) / 10;
            workspace.dispatchTouchEvent(MotionEvent.obtain(t, t + 100L * i, MotionEvent.ACTION_MOVE, x, 100, 0));
        }
        workspace.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, width * 0.2f - 10, 100, 0));
        // Each frame advances the main looper 20 ms and steps the scroll by hand, so ten frames
        // cover 200 ms and thirty cover 600 ms.
        for (int i = 0; i < settleFrames; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            workspace.computeScroll();
        }
    }
}
