package com.android.launcher3

import kotlin.coroutines.coroutineContext

class FloatAnimationLambda(
    private val initialValue: Float,
    private val stateFlow: StateHolder,
    private val scope: SwipeSnapController,
    private val threshold: Float,
) {
    /**
     * Steps once per frame until the remaining value is used up or the task stops being active.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        var value = FloatRef().apply {
            this.value = initialValue
        }
        val animatable = FrameRef()

        // A non-zero remainder keeps the loop going, and an initial value of zero returns without
        // waiting for any frame.
        while (value.value != 0f) {
            // The task is read again on every pass, so cancelling it or replacing it with null
            // stops the loop before the next frame.
            val task = stateFlow.value as CancellableTask?
            if (task == null || !task.isActive) {
                return
            }
            FrameClocks.of(coroutineContext).awaitFrame(
                FrameCallbackAdapter(0, AnimationCollector(animatable, value, scope, threshold))
            )
            val consumed = ShortcutsHelper.checkLineLimits(scope.state.target, value.value)
            // Anything not fully taken up ends the loop
            if (consumed != value.value) {
                value.value = 0f
            }
        }
    }
}
