package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CellLayoutTest {

    @Test
    public void anIconGoesToAFreeCellAndNotOntoAnOccupiedOne() {
        CellLayout layout = new CellLayout(RuntimeEnvironment.getApplication());
        View first = new View(layout.getContext());
        View second = new View(layout.getContext());

        assertTrue(layout.addViewToCellLayout(first, -1, View.NO_ID, new CellLayout.LayoutParams(1, 2, 1, 1), true));
        assertFalse(layout.addViewToCellLayout(second, -1, View.NO_ID, new CellLayout.LayoutParams(1, 2, 1, 1), true));

        int[] cell = new int[2];
        assertTrue(layout.findCellForSpan(cell, 1, 1));
        assertTrue(layout.addViewToCellLayout(second, -1, View.NO_ID, new CellLayout.LayoutParams(cell[0], cell[1], 1, 1), true));
        assertTrue(layout.isOccupied(1, 2));
        assertTrue(layout.isOccupied(cell[0], cell[1]));

        layout.removeView(first);
        assertFalse(layout.isOccupied(1, 2));
    }

    @Test
    public void anIconAnimatedToAnotherCellEndsSettledThere() {
        CellLayout layout = new CellLayout(RuntimeEnvironment.getApplication());
        layout.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        ShortcutInfo info = new ShortcutInfo();
        View icon = new View(layout.getContext());
        icon.setTag(info);
        CellLayout.LayoutParams lp = new CellLayout.LayoutParams(0, 0, 1, 1);
        layout.addViewToCellLayout(icon, -1, View.NO_ID, lp, true);
        layout.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));

        assertTrue(layout.animateChildToPosition(icon, 2, 3, 100, 0, true, true));
        assertFalse(lp.settled);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);

        assertTrue(lp.settled);
        assertTrue(layout.runningAnimators.isEmpty());
        assertEquals(2 * 100, lp.x);
        assertEquals(3 * 100, lp.y);
        assertEquals(2, info.cellX);
        assertTrue(layout.isOccupied(2, 3));
        assertFalse(layout.isOccupied(0, 0));
    }
}
