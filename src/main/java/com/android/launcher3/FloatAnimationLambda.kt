package com.android.launcher3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameMillis
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class FloatAnimationLambda(
    private val initialValue: Float,
    private val stateFlow: MutableState<Job?>,
    private val scope: SwipeSnapController,
    private val threshold: Float,
) {
    /**
     * Steps once per frame until the remaining value is used up or the task stops being active.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        var value = initialValue
        var start = 0L

        // A non-zero remainder keeps the loop going, and an initial value of zero returns without
        // waiting for any frame.
        while (value != 0f) {
            // The task is read again on every pass, so cancelling it or replacing it with null
            // stops the loop before the next frame.
            val task = stateFlow.value
            if (task == null || !task.isActive) {
                return
            }
            withFrameMillis { frameTime ->
                // The first frame only marks the start; later frames ramp the step up with the
                // time since then.
                if (start == 0L) {
                    start = frameTime
                } else {
                    value = scope.computeFlingOffset(threshold, frameTime - start)
                }
            }
            val consumed = scope.state.listState.dispatchRawDelta(value)
            // Anything not fully taken up ends the loop
            if (consumed != value) {
                value = 0f
            }
        }
    }
}
