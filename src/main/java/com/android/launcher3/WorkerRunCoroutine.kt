/*
 * Runs the worker scope's work inside a transaction on workSpecStore and turns the outcome into a
 * RetryResult. That result is then applied inside a workDatabase transaction through
 * ValueUpdateAction. A stop, a cancellation or an unexpected error raised inside the try is mapped
 * to a ResetResult or a FailedResult, so it still reaches the final transaction instead of
 * propagating.
 */
package com.android.launcher3

import java.util.concurrent.CancellationException

class WorkerRunCoroutine(@JvmField val scope: WorkerWrapperScope, completion: Continuation<Unit>?) : CoroutineLambda(2, completion), CoroutineBlock {

    @JvmField
    var state: Int = 0

    override fun combine(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope?
        return (create(o1 as Continuation<Unit>?, scope) as WorkerRunCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Unit>?, value: Any?): Continuation<Unit> {
        return WorkerRunCoroutine(scope, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var retryResult: RetryResult?
        when (state) {
            // On first entry a failed result is rethrown here, outside the try, so it is not
            // turned into a FailedResult.
            0 -> ResultUtils.throwOnFailure(result)
            1 -> {}
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            var transaction = result
            if (state == 0) {
                state = 1
                val workSpecStore = scope.workSpecStore
                val block = ScopeDelayContinuation(scope, null)
                transaction = CoroutineBuilders.withTransaction(workSpecStore, block, this)
                if (transaction === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            } else {
                // On resume the failure check sits inside the try, so a failed withTransaction
                // result is caught and mapped like an error thrown directly.
                ResultUtils.throwOnFailure(result)
            }
            retryResult = transaction as RetryResult?
        } catch (stopped: WorkStoppedException) {
            retryResult = ResetResult(stopped.reason)
        } catch (ce: CancellationException) {
            retryResult = FailedResult()
        } catch (th: Throwable) {
            OverlayFlags.getLogger().error(WorkerWrapperTags.TAG, "Unexpected error in WorkerWrapper", th)
            retryResult = FailedResult()
        }
        return scope.workDatabase.runInTransaction(ValueUpdateAction(retryResult, 1, scope))
    }
}
