package com.android.launcher3

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MutableState as StateHolder
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref.FloatRef
// The start time the frame callback keeps (AnimationCollector)
import kotlin.jvm.internal.Ref.LongRef as FrameRef
import kotlinx.coroutines.CoroutineScope
// CancellableTask.java is the left-out copy of kotlinx's Job
import kotlinx.coroutines.Job as CancellableTask

class FloatAnimationLambda(
    private val initialValue: Float,
    private val stateFlow: StateHolder<*>,
    private val scope: SwipeSnapController,
    private val threshold: Float,
    // The block SwipeDismissCollector launches (a suspend lambda in the first commit)
) : suspend (CoroutineScope) -> Unit {
    /**
     * Steps once per frame until the remaining value is used up or the task stops being active.
     */
    @OptIn(ExperimentalComposeApi::class)
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        var value = FloatRef().apply {
            this.element = initialValue
        }
        val animatable = FrameRef()

        // A non-zero remainder keeps the loop going, and an initial value of zero returns without
        // waiting for any frame.
        while (value.element != 0f) {
            // The task is read again on every pass, so cancelling it or replacing it with null
            // stops the loop before the next frame.
            val task = stateFlow.value as CancellableTask?
            if (task == null || !task.isActive) {
                return
            }
            coroutineContext.monotonicFrameClock.withFrameNanos(
                FrameCallbackAdapter(0, AnimationCollector(animatable, value, scope, threshold))
            )
            val consumed = scope.state.listState.scrollBy(value.element)
            // Anything not fully taken up ends the loop
            if (consumed != value.element) {
                value.element = 0f
            }
        }
    }
}
