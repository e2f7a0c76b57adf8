package com.android.launcher3

import kotlinx.coroutines.CoroutineScope

/** Launch block (suspend CoroutineScope.() -> Unit) that FlowSource2 starts on flag 4. */
class ScheduledCollectionCoroutine(private val dispatcher: FlowSource2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only queues pending events; nothing is awaited here.
        dispatcher.enqueuePending()
    }
}
