/*
 * Queries the holder's state store for a pending change to 1f.
 */
package com.android.launcher3

suspend fun resetAlpha(holder: ViewStateHolder) {
    val store = holder.stateStore
    val target = 1f
    store.hasPendingChange(target)
}
