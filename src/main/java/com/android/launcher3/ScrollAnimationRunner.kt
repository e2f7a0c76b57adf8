/*
 * Runs the collector's animate with a step callback built from this runner and the easing,
 * returning its result as a Float.
 */
package com.android.launcher3

class ScrollAnimationRunner(
    val animator: AnimationCollector,
    val state: LazyValueSpec
) : FloatInterpolator {

    override suspend fun interpolate(easing: SplineFloatEasing, value: Float): Float {
        val onStep = ScrollStepCallback(this, easing)
        return (animator.animate(easing, value, onStep) as Number).toFloat()
    }
}
