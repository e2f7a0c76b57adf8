/*
 * Feeds reorder events one by one into SwipeDismissCollector, which drives a SwipeSnapController
 * over a SwipeState. The state wraps a LazyListState at the top of the list. The controller's end
 * callback writes the start and end indexes into a two-slot array, and the shared job state shows
 * whether an autoscroll job was started.
 */
package com.android.launcher3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The reorderable list's event collector (SwipeDismissCollector over SwipeSnapController and
 * SwipeState): a drag end reports where the dragged item started and where it ended, then clears
 * the drag; a drag delta while nothing is dragged moves nothing and starts no autoscroll.
 */
@RunWith(RobolectricTestRunner.class)
public class SwipeDismissCollectorTest {
    private final SwipeState state = new SwipeState(new LazyListState(0, 0));
    /**
     * Holds the collector's autoscroll job; null means no job was started.
     */
    private final MutableState<Job> job = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Filled by the end callback; {-1, -1} means the callback never ran.
     */
    private final int[] ended = {-1, -1};
    private final SwipeDismissCollector collector = new SwipeDismissCollector(
            new SwipeSnapController(state, (from, to) -> Unit.INSTANCE, null, (start, end) -> {
                ended[0] = (Integer) start;
                ended[1] = (Integer) end;
                return Unit.INSTANCE;
            }),
            job, 20f, CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE));

    private void send(Object event) throws InterruptedException {
        // Runs transform to completion on a blocking coroutine, so each assertion sees the state
        // after the event was handled.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> collector.transform(event, (kotlin.coroutines.Continuation) cont));
    }

    /**
     * A fake list item of height 100 placed at index times 100, e.g. index 2 at offset 200.
     */
    private static LazyListItemInfo item(int index, Object key) {
        return new LazyListItemInfo() {
            @Override public int getIndex() { return index; }
            @Override public Object getKey() { return key; }
            @Override public int getOffset() { return index * 100; }
            @Override public int getSize() { return 100; }
        };
    }

    @Test
    public void dragEndReportsStartAndEndIndexThenClearsTheDrag() throws Exception {
        // Item 2, key "b", is the dragged one; it has moved to index 5 with an offset of 340.
        state.getItemInfoState().setValue(item(2, "b"));
        state.getIndexState().setValue(5);
        state.getOffsetState().setValue(340f);

        send(ReorderAction.End.INSTANCE);

        // The start comes from the dragged item's own index (2) and the end from the index state
        // (5).
        assertArrayEquals(new int[] {2, 5}, ended);
        assertNull(state.pendingIndex());
        assertNull(state.getItemInfoState().getValue());
        assertEquals(0f, state.offset(), 0f);
    }

    @Test
    public void dragEndWithNothingSelectedReportsNothing() throws Exception {
        // An index with no dragged item: the end callback is not called, but the pending index is
        // still cleared.
        state.getIndexState().setValue(5);

        send(ReorderAction.End.INSTANCE);

        assertArrayEquals(new int[] {-1, -1}, ended);
        assertNull(state.pendingIndex());
    }

    @Test
    public void dragWhileNothingIsDraggedMovesNothing() throws Exception {
        // A drag of 30 px with no dragged item.
        send(new ReorderAction.Drag(30f));

        assertEquals(0f, state.offset(), 0f);
        assertNull(job.getValue());
    }
}
