/*
 * Suspendable block that hands source and a PageSizeAction built on payload to
 * StreamCollectors.collectEach, returning Unit when that call completes. Label 0 starts the call,
 * and label 1 resumes after it, passing the result through throwOnFailure; any other label throws.
 * invoke runs a fresh copy made by create, which keeps the same source and payload.
 */
package com.android.launcher3

class SuspendLaunchCoroutine(
    val source: ValueStream,
    val payload: PageSizeCollector,
    continuation: Continuation2?,
) : CoroutineBlock(2, continuation), TwoArgFunction {

    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspensionMarker.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val action = PageSizeAction(payload, null)
            label = 1
            // The returned value matters only when it is the suspension marker; otherwise the
            // block finishes at once.
            if (StreamCollectors.collectEach(source, action, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as LaunchScope
        return (create(o1 as Continuation2, scope) as SuspendLaunchCoroutine).invokeSuspend(Unit)
    }

    override fun create(continuation: Continuation2?, value: Any?): Continuation2 {
        return SuspendLaunchCoroutine(source, payload, continuation)
    }
}
