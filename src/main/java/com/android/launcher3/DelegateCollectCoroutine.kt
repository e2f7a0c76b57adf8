package com.android.launcher3

class DelegateCollectCoroutine(@JvmField val flow: Flow, completion: Continuation<Unit>?) : CoroutineLambda(2, completion), CoroutineBlock {

    @JvmField
    var state: Int = 0

    override fun combine(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope?
        return (create(o1 as Continuation<Unit>?, scope) as DelegateCollectCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Unit>?, value: Any?): Continuation<Unit> {
        return DelegateCollectCoroutine(flow, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val source = flow
        if (state != 0) {
            if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            ResultUtils.throwOnFailure(result)
            return Unit
        }
        ResultUtils.throwOnFailure(result)
        val owner = source.owner
        // Set before calling the owner so a resume only rethrows a failure and completes with
        // Unit.
        state = 1
        // The owner's return value is dropped except for the suspension marker.
        return if (owner.combine(source, this) === CoroutineSingletons.COROUTINE_SUSPENDED) CoroutineSingletons.COROUTINE_SUSPENDED else Unit
    }
}
