/*
 * Suspend block that awaits LauncherUtils2.runSuspending for owner with a null second argument and
 * then completes with Unit; label 1 is its single resume point.
 */
package com.android.launcher3

class UnitSuspendLambda(
    @JvmField val owner: NodeOwner,
    completion: ValueBuilder?,
) : CoroutineLambda(2, completion),
    BinaryFunction {
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // label is set before the call so that a resume after suspension goes to state 1
                // and returns Unit.
                label = 1
                if (LauncherUtils2.runSuspending(owner, null, this) === suspended) return suspended
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Each call makes a fresh instance and starts it at state 0; the scope is only cast and is
     * then dropped.
     */
    override fun combine(scope: Any?, completion: Any?): Any? {
        val scopeValue = scope as CoroutineScope3?
        return (create(completion as ValueBuilder?, scopeValue) as UnitSuspendLambda).invokeSuspend(Unit)
    }

    override fun create(completion: ValueBuilder?, value: Any?): ValueBuilder? {
        return UnitSuspendLambda(owner, completion)
    }
}
