/*
 * Calls placeholderIcon on the worker and returns that call's result rather than Unit. If the call
 * suspends, the result arrives later through a resume in state 1, which rethrows a failure and
 * otherwise returns the result unchanged.
 */
package com.android.launcher3

import androidx.work.CoroutineWorker

class WorkerDoWorkContinuation(
    @JvmField val worker: CoroutineWorker,
    completion: ValueBuilder?
) : AbstractIndexedNode(2, completion), TwoArgFunction {
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        var outcome = result
        when (state) {
            0 -> {
                ResultChecks.throwOnFailure(outcome)

                // The state is set before the call so that a resume returns the delivered result
                // instead of calling again.
                state = 1
                outcome = worker.placeholderIcon()
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(outcome)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return outcome
    }

    override fun combine(value: Any?, completion: Any?): Any? {
        val scope = value as TaskScope
        return (create(completion as ValueBuilder?, scope) as WorkerDoWorkContinuation)
            .invokeSuspend(UnitValue.instance)
    }

    override fun create(completion: ValueBuilder?, value: Any?): ValueBuilder {
        return WorkerDoWorkContinuation(worker, completion)
    }

    @JvmField
    var state: Int = 0
}
