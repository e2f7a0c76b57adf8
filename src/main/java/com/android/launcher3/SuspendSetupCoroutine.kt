/*
 * Registers an ExclusiveTask built from the scope's CancellableTask, then runs the block under the
 * stage cache's lock. Whether the block returns or throws, it clears that task from
 * cancellationRef and then releases the lock.
 */
package com.android.launcher3

suspend inline fun suspendSetup(
    accessibilityDelegate: ExceptionState,
    stageCache: PositionProvider,
    paddingValues: suspend (Any) -> Any?,
    launcher: Any,
    coroutineScope: CoroutineScope3
): Any? {
    // The !! throws if the scope's context holds no CancellableTaskKey element.
    val cancellableTask: CancellableTask = coroutineScope.getValue().get(CancellableTaskKey)!! as CancellableTask
    val suspendSetupComposition = ExclusiveTask(
        accessibilityDelegate,
        cancellableTask
    )
    PositionProvider.register(stageCache, suspendSetupComposition)
    val lock = stageCache.lock
    lock.acquire(null)
    try {
        try {
            return paddingValues(launcher)
        } finally {
            val ref = stageCache.cancellationRef
            // Clear the slot only while it still holds this task.
            while (!ref.compareAndSet(suspendSetupComposition, null) && ref.get() === suspendSetupComposition) {
            }
        }
    } finally {
        lock.release(null)
    }
}
