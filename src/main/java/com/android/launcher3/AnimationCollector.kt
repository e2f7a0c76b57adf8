package com.android.launcher3

import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.LongRef as FrameRef

/**
 * FloatAnimationLambda's per-frame step of the autoscroll while a list is reordered: the first frame
 * only marks the start time, later ones set the step from SwipeSnapController.computeFlingOffset with
 * the time since then (inferred from the refs it is given; no file shows a body).
 */
class AnimationCollector(
    private val animatable: FrameRef,
    private val value: FloatRef,
    private val scope: SwipeSnapController,
    private val threshold: Float
) : (Long) -> Unit {
    override fun invoke(frameTimeMillis: Long) {
        if (animatable.element == 0L) {
            animatable.element = frameTimeMillis
        } else {
            value.element = scope.computeFlingOffset(threshold, frameTimeMillis - animatable.element)
        }
    }
}
