package com.android.launcher3

/**
 * Animates the source's value to 1 over 75 ms.
 */
class FloatAnimationStarter(private val source: ItemSource) {
    suspend operator fun invoke() {
        val binary = 1.0f
        // Duration in milliseconds, passed to tweenSpec as the animation length.
        val frameHit = 75
        source.store.getPosition(binary, tweenSpec(frameHit, easing = defaultEasing))
    }
}
