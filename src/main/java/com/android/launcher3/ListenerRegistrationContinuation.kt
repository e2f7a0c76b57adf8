package com.android.launcher3

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * The theme state's change source (a callbackFlow block): it emits once at the start and again
 * whenever ThemeChangeListener runs ThemeStateHolder.listeners, until the flow is closed.
 */
class ListenerRegistrationContinuation : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val listeners = ThemeStateHolder.listeners
        val action: () -> Unit = { scope.trySend(Unit) }
        synchronized(listeners) { listeners.add(action) }
        scope.trySend(Unit)
        scope.awaitClose { synchronized(listeners) { listeners.remove(action) } }
    }
}
