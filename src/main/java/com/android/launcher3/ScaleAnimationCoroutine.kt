/*
 * Runs a fling along the Animatable2's orientation and writes the outcome back into the LongBox.
 * The X or Y part of the packed available value goes through reverseIfNeeded before the fling
 * behavior gets it through an AnimationCollector binding. The returned value goes through
 * reverseIfNeeded again.
 */
package com.android.launcher3

suspend fun ScrollingScope.ScaleAnimationCoroutine(
    animatable: Animatable2,
    result: LongBox,
    available: Long
) {
    val binding = AnimationCollector(animatable, this)

    val flingBehavior = animatable.flingBehavior
    // Read before the fling because the untouched axis is rebuilt from it afterwards.
    val startValue = result.value

    val isHorizontal = animatable.orientation === ScrollOrientation.Horizontal
    val baseValue = animatable.reverseIfNeeded(
        if (isHorizontal) VelocityValues.getX(available) else VelocityValues.getY(available)
    )

    // Suspends for the whole fling; its return value is what gets stored.
    val finalValue = flingBehavior.performFling(binding, baseValue)

    val animValue = animatable.reverseIfNeeded(finalValue)
    // Only the axis of the current orientation is replaced; the other one is kept from the start value.
    result.value = if (animatable.orientation === ScrollOrientation.Horizontal) {
        VelocityValues.copyWithDefaults(animValue, 0.0f, 2, startValue)
    } else {
        VelocityValues.copyWithDefaults(0.0f, animValue, 1, startValue)
    }
}
