package com.android.launcher3

suspend fun ScheduledCollectionCoroutine(dispatcher: PendingEventDispatcher) {
    // Only queues pending events; nothing is awaited here.
    PendingEventDispatcher.enqueuePending(dispatcher)
}
