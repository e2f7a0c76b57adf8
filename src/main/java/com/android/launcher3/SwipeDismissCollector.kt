package com.android.launcher3

class SwipeDismissCollector(
    val swipeSnapController: SwipeSnapController,
    val jobState: StateHolder,
    val threshold: Float,
    val context: CoroutineScope2
) : ResultTransformer {

    override suspend fun transform(value: Any?): Any {
        // On suspend, any running fling is cancelled and the selection is reset before the
        // callback sees the saved values.
        if (value is SuspendState) {
            val activeJob = jobState.value as CancellableTask?
            activeJob?.cancelWith(null)
            jobState.value = null
            val state = swipeSnapController.state
            // Node index and page count are read before the fields are cleared; the reset would
            // otherwise lose them.
            val pageItem = state.timer.value as PageItem?
            val nodeIndex = pageItem?.nodeIndex
            val totalPages = state.currentValue()
            state.position.value = null
            state.timer.value = null
            state.layout.value = 0.0f
            val callback = swipeSnapController.layout ?: return Unit
            // The callback is skipped when nothing was selected or the page count is unknown.
            if (nodeIndex == null || totalPages == null) return Unit
            callback.combine(nodeIndex, totalPages)
            return Unit
        }
        if (value is ItemSelected) {
            val key = value.key
            val state = swipeSnapController.state
            val items = state.pageSource.snapshot().items as List<*>
            // An unknown key leaves the current selection unchanged.
            val match = items.firstOrNull { (it as PageItem).key == key } as PageItem? ?: return Unit
            state.timer.value = match
            state.position.value = match.nodeIndex
            return Unit
        }
        if (value is DragDelta) {
            val delta = value.amount
            val moved = swipeSnapController.scrollBy(delta)
            if (moved) {
                val activeJob = jobState.value as CancellableTask?
                if (activeJob == null || !activeJob.isActive()) {
                    val fling = swipeSnapController.computeFlingOffset(threshold, 0L)
                    // A zero offset means nothing to settle, so any stale job is cancelled
                    // instead.
                    if (fling == 0.0f) {
                        val existingJob = jobState.value as CancellableTask?
                        existingJob?.cancelWith(null)
                        jobState.value = null
                    } else {
                        jobState.value = JobLauncher.launch(
                            context, null, null,
                            FloatAnimationLambda(fling, jobState, swipeSnapController, threshold, null),
                            3
                        )
                    }
                }
            }
        }
        return Unit
    }
}
