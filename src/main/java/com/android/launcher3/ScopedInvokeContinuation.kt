/*
 * Emits handler to events, then disposes onDone if it is non-null.
 */
package com.android.launcher3

suspend fun ScopedInvokeContinuation(events: EventChannel, handler: AuxHandler, onDone: kotlinx.coroutines.DisposableHandle?) {
    events.emitOrSuspend(handler)
    onDone?.dispose()
}
