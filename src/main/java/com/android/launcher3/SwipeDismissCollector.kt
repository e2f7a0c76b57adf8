/*
 * Handles reorder events from a drag. Start finds the visible list item with the event's key and
 * records it and its index as the dragged item. Drag asks the controller to swap items by the
 * delta; when a swap happens and no autoscroll job is active, it launches one in the given scope
 * if the fling offset is nonzero. End cancels any autoscroll job, clears the dragged item, its
 * index and the offset, then reports the start index and the pendingIndex() result to the layout
 * callback. jobState holds the job so later events can see and cancel it.
 */
package com.android.launcher3

import androidx.compose.foundation.lazy.LazyListItemInfo as PageItem
import androidx.compose.runtime.MutableState
// The drag events (ReorderAction's end, start and drag): "suspend" is the drag's end, the "node
// index" and "page count" the dragged item's start and end index
import com.android.launcher3.ReorderAction.Drag as DragDelta
import com.android.launcher3.ReorderAction.End as SuspendState
import com.android.launcher3.ReorderAction.Start as ItemSelected
import kotlinx.coroutines.CoroutineScope as CoroutineScope2
// CancellableTask.java is the left-out copy of kotlinx's Job (its cancelWith is Job.cancel)
import kotlinx.coroutines.Job as CancellableTask
import kotlinx.coroutines.launch

// The state holding the running autoscroll job
private typealias StateHolder = MutableState<CancellableTask?>

class SwipeDismissCollector(
    val swipeSnapController: SwipeSnapController,
    val jobState: StateHolder,
    val threshold: Float,
    val context: CoroutineScope2
) : ResultTransformer {

    override suspend fun transform(value: Any?) {
        if (value is SuspendState) {
            val activeJob = jobState.value as CancellableTask?
            activeJob?.cancel(null)
            jobState.value = null
            val state = swipeSnapController.state
            val pageItem = state.itemInfoState.value as PageItem?
            val nodeIndex = pageItem?.index
            val totalPages = state.pendingIndex()
            state.indexState.value = null
            state.itemInfoState.value = null
            state.offsetState.value = 0.0f
            // The cleanup above runs even when there is no layout callback or either index is
            // null; only the report is skipped.
            val callback = swipeSnapController.layout ?: return Unit
            if (nodeIndex == null || totalPages == null) return Unit
            callback.combine(nodeIndex, totalPages)
            return Unit
        }
        if (value is ItemSelected) {
            val key = value.key
            val state = swipeSnapController.state
            val items = state.listState.layoutInfo.visibleItemsInfo as List<*>
            val match = items.firstOrNull { (it as PageItem).key == key } as PageItem? ?: return Unit
            state.itemInfoState.value = match
            state.indexState.value = match.index
            return Unit
        }
        if (value is DragDelta) {
            val delta = value.amount
            val moved = swipeSnapController.swapItemsAt(delta)
            if (moved) {
                val activeJob = jobState.value as CancellableTask?
                if (activeJob == null || !activeJob.isActive) {
                    val fling = swipeSnapController.computeFlingOffset(threshold, 0L)
                    // A zero offset leaves nothing to scroll, so no job is launched and any
                    // leftover job is cancelled.
                    if (fling == 0.0f) {
                        val existingJob = jobState.value as CancellableTask?
                        existingJob?.cancel(null)
                        jobState.value = null
                    } else {
                        jobState.value = context.launch(
                            block = FloatAnimationLambda(fling, jobState, swipeSnapController, threshold)
                        )
                    }
                }
            }
        }
        return Unit
    }
}
