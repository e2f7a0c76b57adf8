/*
 * Runs as a two-argument coroutine block: combine builds a fresh instance over the same holder and
 * starts it, and that instance asks holder.source for its position with itself as the
 * continuation.
 */
package com.android.launcher3

class FlowCollectCoroutine2(@JvmField val holder: FlowHolder, completion: Continuation<Unit>?) : CoroutineLambda(2, completion), CoroutineBlock {

    @JvmField
    var state: Int = 0

    override fun combine(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope?
        return (create(o1 as Continuation<Unit>?, scope) as FlowCollectCoroutine2).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Unit>?, value: Any?): Continuation<Unit> {
        return FlowCollectCoroutine2(holder, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // State 0 is the first entry, and state 1 is a resume after suspension, which hands the
        // resumed result back unchanged.
        return if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.throwOnFailure(result)
            result
        } else {
            ResultUtils.throwOnFailure(result)
            state = 1
            val source = holder.source
            source.getPosition(this)
        }
    }
}
