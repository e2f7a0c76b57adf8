/*
 * Opens the drawer state, then feeds the drag layer a down at 70% of its height followed by ten
 * upward moves. It asserts the drawer's verticalOffset went negative and that drawing the drawer
 * translates a canvas by exactly that offset. After an up and three seconds of main looper time,
 * it asserts the offset is back within half a pixel of 0. The edge effect shadow makes Robolectric
 * report the same edge effect behaviour a device has.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EdgeEffect;

import com.android.launcher3.allapps.AllAppsContainerView;
import com.android.launcher3.dragndrop.DragLayer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEdgeEffect;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/** A pull up past the end of the drawer's list moves the list up (bounce physics); letting go springs it back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = OffsetRelativeLayoutTest.EdgeEffectsOn.class)
public class OffsetRelativeLayoutTest {
    /** Robolectric turns the platform's edge effects off from Android 12 on; a device has them on (glow). */
    @Implements(EdgeEffect.class)
    public static class EdgeEffectsOn extends ShadowEdgeEffect {
        @Implementation
        protected int getCurrentEdgeEffectBehavior() {
            // 0 is returned for every edge effect, the value the class comment describes as edge
            // effects on.
            return 0;
        }
    }

    @Test
    public void aPullPastTheListsEndMovesTheDrawerUpAndLettingGoSpringsItBack() throws Exception {
        InstalledApps.install(RuntimeEnvironment.getApplication(), new ComponentName("com.example.app", "com.example.app.Main"));
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        // The state change is made without animation and with no callback. The idle that follows
        // lets it settle before touches are sent.
        launcher.stateManager.goToState(DragSource.typeB, false, null);
        shadowOf(Looper.getMainLooper()).idle();
        AllAppsContainerView drawer = launcher.allAppsView;
        DragLayer dragLayer = launcher.dragLayer;
        float x = dragLayer.getWidth() / 2f;
        float h = dragLayer.getHeight();
        long down = SystemClock.uptimeMillis();
        dragLayer.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, h * 0.7f, 0));
        for (int i = 1; i <= 10; i++) {
            // Each move is 50 ms later and 3% of the height higher: i = 1 is at 0.67 × h and i =
            // 10 at 0.40 × h, 500 ms after the down.
            dragLayer.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 50, MotionEvent.ACTION_MOVE, x, h * (0.7f - i * 0.03f), 0));
        }
        assertTrue("offset " + drawer.verticalOffset, drawer.verticalOffset < 0);
        // The list is drawn shifted by the offset (OffsetRelativeLayout.drawChild translates only its offset children).
        float[] shift = {0f};
        drawer.draw(new Canvas(Bitmap.createBitmap(drawer.getWidth(), drawer.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void translate(float dx, float dy) {
                // Only a translation of exactly (0, verticalOffset) is recorded, so other
                // translations made while drawing don't count.
                if (dx == 0f && dy == drawer.verticalOffset) {
                    shift[0] = dy;
                }
                super.translate(dx, dy);
            }
        });
        assertEquals(drawer.verticalOffset, shift[0], 0f);

        // The up is at the last move's position, 1000 ms after the down.
        dragLayer.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_UP, x, h * 0.4f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0f, drawer.verticalOffset, 0.5f);
    }
}
