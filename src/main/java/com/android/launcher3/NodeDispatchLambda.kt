/*
 * Builds presenter state from an ExitCheckSupplier over owner and collects it with a
 * SuspendStateMachine2 bound to the DispatchScope passed to create, owner and target; the block
 * finishes with Unit once collect returns.
 */
package com.android.launcher3

class NodeDispatchLambda(
    @JvmField val owner: ItemController,
    @JvmField val target: StateHolder,
    completion: ValueBuilder?,
) : CoroutineLambda(2, completion),
    BinaryFunction {
    @JvmField var value: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // value is the DispatchScope that create stored on this instance.
                val state = value as DispatchScope?
                val supplier = ExitCheckSupplier(owner, 0)
                val presenterState = StateRuntime.createPresenterState(supplier)
                val collector = SuspendStateMachine2(state, owner, target, 0)
                // label is set before collect so that a resume after suspension enters state 1,
                // which only checks the result and then ends.
                label = 1
                if (presenterState.collect(collector, this) === suspended) return suspended
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun combine(scope: Any?, completion: Any?): Any? {
        val scopeValue = scope as DispatchScope?
        val lambda = create(completion as ValueBuilder?, scopeValue) as NodeDispatchLambda
        return lambda.invokeSuspend(Unit)
    }

    override fun create(completion: ValueBuilder?, value: Any?): ValueBuilder? {
        // Every call gets its own instance, and the scope is carried in value.
        return NodeDispatchLambda(owner, target, completion).also { it.value = value }
    }
}
