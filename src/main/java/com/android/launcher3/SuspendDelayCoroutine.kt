/*
 * Suspendable block that scrolls the owner PageLayout to page 0 and returns Unit once the scroll
 * is done. Label 0 starts the scroll. After label is set to 1, a resume only passes the result
 * through throwOnFailure, and any other label throws. invoke runs a fresh copy made by create.
 */
package com.android.launcher3

class SuspendDelayCoroutine(
    val owner: PageLayout,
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
            label = 1
            // The scroll's own return value is not kept; it is only checked for whether it is the
            // suspension marker.
            if (PageLayout.scrollToPage(owner, 0, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as LaunchScope
        return (create(o1 as Continuation2, scope) as SuspendDelayCoroutine).invokeSuspend(Unit)
    }

    override fun create(continuation: Continuation2?, value: Any?): Continuation2 {
        return SuspendDelayCoroutine(owner, continuation)
    }
}
