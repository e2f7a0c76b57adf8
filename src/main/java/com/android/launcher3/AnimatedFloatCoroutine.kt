/*
 * Pushes the given float and icon spec into the StateStore held by the target holder.
 */
package com.android.launcher3

class AnimatedFloatCoroutine(
    private val target: ValueHolder,
    private val value: Float,
    private val spec: IconSpec
) {
    suspend fun invoke() {
        val stateStore = target.value as StateStore
        stateStore.update(value, spec)
    }
}
