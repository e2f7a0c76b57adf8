/*
 * Builds the launcher with sixty apps, moves it to DragSource.typeB, and sends the same synthetic
 * downward swipe through the DragLayer twice. The first swipe comes with the list scrolled down,
 * the second after the list is scrolled back to position 0. The state after each swipe shows
 * whether the list or the state change took the gesture.
 */
package com.android.launcher3;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.dragndrop.DragLayer;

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
 * A swipe down in the open drawer: while its list is scrolled away from the top, the list takes the
 * swipe and the drawer stays open; from the list's top the same swipe closes the drawer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DrawerSwipeDownTest {

    private static void swipeDown(DragLayer dragLayer) {
        // The swipe runs down the horizontal centre from 40% to 80% of the height in ten moves of
        // 4% each, 10 ms apart. On a 1920-pixel layer that is 768 to 1536, 76.8 pixels per step,
        // with the up event at 110 ms.
        float x = dragLayer.getWidth() / 2f;
        float h = dragLayer.getHeight();
        long down = SystemClock.uptimeMillis();
        dragLayer.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, h * 0.4f, 0));
        for (int i = 1; i <= 10; i++) {
            dragLayer.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x, h * (0.4f + i * 0.04f), 0));
        }
        dragLayer.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, x, h * 0.8f, 0));
        // Two seconds of looper time let any state animation the swipe started run to its end
        // before the state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void theListTakesTheSwipeUntilItIsAtItsTop() throws Exception {
        // Sixty apps make the list long enough to scroll away from its top.
        for (int i = 0; i < 60; i++) {
            InstalledApps.install(RuntimeEnvironment.getApplication(), new ComponentName("com.example.app" + i, "com.example.app" + i + ".Main"));
        }
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        launcher.stateManager.goToState(DragSource.typeB, false, null);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = launcher.allAppsView.getRecyclerView();
        // Scrolling by 2000 moves the list off its top, and canScrollVertically(-1) confirms it.
        list.scrollBy(0, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.canScrollVertically(-1));

        swipeDown(launcher.dragLayer);
        // The list consumed the swipe, so the state is still DragSource.typeB.
        assertSame(DragSource.typeB, launcher.stateManager.getState());

        // Returning the list to position 0 and idling puts it at its top, so the same swipe now
        // ends in DragSource.overviewState.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        swipeDown(launcher.dragLayer);
        assertSame(DragSource.overviewState, launcher.stateManager.getState());
    }
}
