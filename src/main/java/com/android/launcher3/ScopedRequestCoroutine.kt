/*
 * Coroutine block that takes a Flow as its first argument. combine copies that Flow into a new
 * instance through create, and invokeSuspend then passes it, along with a PageLoadLambda over the
 * same request, to SuspendRunner.runSuspending.
 */
package com.android.launcher3

class ScopedRequestCoroutine(@JvmField val request: RequestScope, completion: Continuation<Unit>?) : CoroutineLambda(2, completion), CoroutineBlock {

    @JvmField
    var flow: Any? = null

    @JvmField
    var state: Int = 0

    override fun combine(o: Any?, o1: Any?): Any? {
        val source = o as Flow?
        return (create(o1 as Continuation<Unit>?, source) as ScopedRequestCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Unit>?, value: Any?): Continuation<Unit> {
        val coroutine = ScopedRequestCoroutine(request, completion)
        coroutine.flow = value
        return coroutine
    }

    override fun invokeSuspend(result: Any?): Any? {
        val source = flow
        if (state != 0) {
            if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            ResultUtils.throwOnFailure(result)
            return Unit
        }
        ResultUtils.throwOnFailure(result)
        val launcher = PageLoadLambda(request, null)
        // State is set before the call, so a resume after suspension takes the early branch and
        // returns Unit.
        state = 1
        return if (SuspendRunner.runSuspending(source as Flow?, launcher, this) === CoroutineSingletons.COROUTINE_SUSPENDED) CoroutineSingletons.COROUTINE_SUSPENDED else Unit
    }
}
