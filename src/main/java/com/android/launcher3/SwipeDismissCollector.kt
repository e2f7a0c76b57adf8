package com.android.launcher3

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SwipeDismissCollector(
    val swipeSnapController: SwipeSnapController,
    val jobState: MutableState<Job?>,
    val threshold: Float,
    val context: CoroutineScope
) : ResultTransformer {

    override suspend fun transform(value: Any?) {
        // On drag end, any running autoscroll is cancelled and the selection is reset before the
        // callback sees the saved values.
        if (value is ReorderAction.End) {
            val activeJob = jobState.value
            activeJob?.cancel(null)
            jobState.value = null
            val state = swipeSnapController.state
            // The start and end indices are read before the fields are cleared; the reset would
            // otherwise lose them.
            val pageItem = state.itemInfoState.value
            val nodeIndex = pageItem?.index
            val totalPages = state.pendingIndex()
            state.indexState.value = null
            state.itemInfoState.value = null
            state.offsetState.value = 0.0f
            val callback = swipeSnapController.layout ?: return
            // The callback is skipped when nothing was selected or the end index is unknown.
            if (nodeIndex == null || totalPages == null) return
            callback.combine(nodeIndex, totalPages)
            return
        }
        if (value is ReorderAction.Start) {
            val key = value.key
            val state = swipeSnapController.state
            val items = state.listState.layoutInfo.visibleItemsInfo
            // An unknown key leaves the current selection unchanged.
            val match: LazyListItemInfo = items.firstOrNull { it.key == key } ?: return
            state.itemInfoState.value = match
            state.indexState.value = match.index
            return
        }
        if (value is ReorderAction.Drag) {
            val delta = value.amount
            val moved = swipeSnapController.swapItemsAt(delta)
            if (moved) {
                val activeJob = jobState.value
                if (activeJob == null || !activeJob.isActive) {
                    val fling = swipeSnapController.computeFlingOffset(threshold, 0L)
                    // A zero offset means nothing to settle, so any stale job is cancelled
                    // instead.
                    if (fling == 0.0f) {
                        val existingJob = jobState.value
                        existingJob?.cancel(null)
                        jobState.value = null
                    } else {
                        jobState.value = context.launch {
                            FloatAnimationLambda(fling, jobState, swipeSnapController, threshold).invoke(this)
                        }
                    }
                }
            }
        }
    }
}
