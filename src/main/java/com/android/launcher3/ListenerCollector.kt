package com.android.launcher3

import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until source.timestamp() returns or throws, including on coroutine cancellation.
 */
private suspend fun CoroutineScope.collectListener(source: ItemSource, holder: TimestampHolder, listener: ItemListener) {
    try {
        source.timestamp()
    } finally {
        // Detach the listener and release the holder whether the wait completes or fails
        holder.listeners.unregister(listener)
        // Release comes after unregistering, so the listener is not still registered once the
        // holder is released.
        releaseHolder(holder)
    }
}
