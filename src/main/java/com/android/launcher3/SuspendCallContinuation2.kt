/*
 * Calls getPosition on the held SuspendCall once and finishes with Unit. Index 0 runs the call,
 * and index 1 is reached by resuming after that call suspended; it only rethrows a failure.
 * combine builds a fresh instance through create and starts it, so each invocation keeps its own
 * index.
 */
package com.android.launcher3

class SuspendCallContinuation2(
    @JvmField val state: SuspendCall,
    completion: ValueBuilder?
) : AbstractIndexedNode(2, completion), TwoArgFunction {
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val shifted = 2 shr 1
        when (index) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                index = 1
                if (state.getPosition(this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return UnitValue.instance
    }

    override fun combine(value: Any?, completion: Any?): Any? {
        val scope = value as TaskScope
        return (create(completion as ValueBuilder?, scope) as SuspendCallContinuation2)
            .invokeSuspend(UnitValue.instance)
    }

    override fun create(completion: ValueBuilder?, value: Any?): ValueBuilder {
        return SuspendCallContinuation2(state, completion)
    }

    @JvmField
    var index: Int = 0
}
