/*
 * Passes a ValueLambda over delegate to source.getPosition and waits for it. An index of 0 means
 * not yet started, and 1 means resumed after that call. create copies both fields into a new
 * instance, and combine runs that copy at once.
 */
package com.android.launcher3

class FlowEmitContinuation(
    @JvmField val source: ValueSource,
    @JvmField val delegate: MutableValue,
    completion: ValueBuilder?
) : AbstractIndexedNode(2, completion), TwoArgFunction {
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val flipped = 7 xor 1
        when (index) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val lambda = ValueLambda(delegate, 1)
                // The index is updated before the call so that a later resume skips the call and
                // only checks the result.
                index = 1
                if (source.getPosition(lambda, this) === suspended) {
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
        return (create(completion as ValueBuilder?, scope) as FlowEmitContinuation)
            .invokeSuspend(UnitValue.instance)
    }

    override fun create(completion: ValueBuilder?, value: Any?): ValueBuilder {
        return FlowEmitContinuation(source, delegate, completion)
    }

    @JvmField
    var index: Int = 0
}
