/*
 * Coroutine block that, once started through combine, waits on CoroutineRunner.awaitItem for the
 * item just before spec's current int value, and finishes at once with Unit when there is no
 * earlier item.
 */
package com.android.launcher3

class LookBackCoroutine(@JvmField val spec: LazyValueSpec, completion: Continuation<Unit>?) : CoroutineLambda(2, completion), CoroutineBlock {

    @JvmField
    var state: Int = 0

    override fun combine(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope?
        return (create(o1 as Continuation<Unit>?, scope) as LookBackCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Unit>?, value: Any?): Continuation<Unit> {
        return LookBackCoroutine(spec, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val value = Unit
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.throwOnFailure(result)
            return value
        }
        ResultUtils.throwOnFailure(result)
        state = 1
        val fallback = ScrollDefaults.offsetFraction
        // Example: getIntValue() of 3 gives previousIndex 2, so item 2 is awaited; a value of 0
        // gives -1 and skips the wait.
        val previousIndex = spec.getIntValue() - 1
        if (previousIndex >= 0) {
            val awaitItem = CoroutineRunner.awaitItem(spec, spec.getIntValue() - 1, this)
            // Passing COROUTINE_SUSPENDED up makes the later resume enter the state-1 branch,
            // which rethrows any failure and otherwise returns Unit.
            return if (awaitItem === suspended) suspended else value
        }
        return value
    }
}
