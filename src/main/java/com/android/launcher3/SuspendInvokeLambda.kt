package com.android.launcher3

class SuspendInvokeLambda(
    private val dispatcher: PendingEventDispatcher,
) {
    /**
     * The coroutine scope is ignored and only the dispatcher's pending events are flushed.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        PendingEventDispatcher.flushPending(dispatcher)
    }
}
