/*
 * Suspends for good once the owner's context state has begun and an ActiveCallback wrapping it is
 * stored in the context's reference. Only cancellation ends it.
 */
package com.android.launcher3

import kotlinx.coroutines.suspendCancellableCoroutine

class CancellableAwaitCoroutine(private val owner: CallbackSource) {
    // Registers the callback and suspends until the coroutine is cancelled.
    suspend fun invoke(scope: ChannelScope): Nothing = suspendCancellableCoroutine { continuation ->
        val context = owner.context
        val state = context.state
        state.begin()
        context.reference.set(ActiveCallback(context, state))
        continuation.invokeOnCancellation(CancellationCallback(scope, 4, owner))
    }
}
