/*
 * Animates the source's store to 1f using a 225 ms spec.
 */
package com.android.launcher3

suspend fun fadeItemSource(src: ItemSource) {
    val newStore = src.store
    val durationMs = 225
    newStore.animate(1f, FloatBoxer.spec(durationMs, easing = EmptyContext.size))
}
