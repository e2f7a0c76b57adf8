package com.android.launcher3;

import static org.junit.Assert.assertEquals;

import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;


/** The bounce overscroll of a list's container: a pull moves its offset children, release springs back. */
@RunWith(RobolectricTestRunner.class)
public class OffsetRelativeLayoutTest {

    /** The layout is abstract; the drawer's container extends it. */
    static final class Container extends OffsetRelativeLayout {
        Container() {
            super(RuntimeEnvironment.getApplication(), null);
        }
    }

    private static EdgeEffect edge(Container container, int direction) {
        RecyclerView list = new RecyclerView(container.getContext());
        return container.createHelper().createEdgeEffect(list, direction);
    }

    @Test
    public void aPullAtTheTopShiftsDownAndSpringsBackOnRelease() {
        Container container = new Container();
        container.layout(0, 0, 500, 1000);
        EdgeEffect top = edge(container, RecyclerView.EdgeEffectFactory.DIRECTION_TOP);

        top.onPull(0.1f, 0.5f);
        // A tenth of the height pulled, at 0.3 / 3 of the pull: 10 px down.
        assertEquals(10f, container.verticalOffset, 0.01f);

        top.onRelease();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(0f, container.verticalOffset, 0.001f);
    }

    @Test
    public void aPullAtTheBottomShiftsUp() {
        Container container = new Container();
        container.layout(0, 0, 500, 1000);

        edge(container, RecyclerView.EdgeEffectFactory.DIRECTION_BOTTOM).onPull(0.1f, 0.5f);
        assertEquals(-10f, container.verticalOffset, 0.01f);
    }
}
