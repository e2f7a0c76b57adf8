package com.android.launcher3

/** Waits for a press, reports its position as a float pair and then follows the pointer. */
class FloatPairContinuation(
    @JvmField val delegate: TwoArgFunction,
    completion: ValueBuilder?
) : SuspendLambdaBaseWithArg(completion), TwoArgFunction {
    /**
     * Holds the pointer scope across the first suspension; cleared before the final call so the
     * scope is not kept alive longer.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * 0 = waiting for the press, 1 = resumed with the press, 2 = resumed after following the
     * pointer; other values are rejected.
     */
    @JvmField
    var state: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        var outcome = result
        val scope: PointerScope
        when (state) {
            0 -> {
                ResultChecks.throwOnFailure(outcome)
                scope = receiver as PointerScope
                // Stored again so that a resume in state 1 can read the scope back.
                receiver = scope
                state = 1
                outcome = LauncherUtils.DrawerTabsSection(scope, this, 3)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                scope = receiver as PointerScope
                ResultChecks.throwOnFailure(outcome)
            }
            2 -> {
                ResultChecks.throwOnFailure(outcome)
                return UnitValue.instance
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val press = outcome as ContinuationState
        // The press position is turned into a pair whose two parts are read as numbers and passed
        // on as floats.
        val pair = LauncherUtils.colorToSaturationValue(press.buttonDrawableField, scope.delegate.unmodifiableMapOf)
        val floatValue = (pair.first as Number).toFloat()
        val floatValue1 = (pair.second as Number).toFloat()
        val f1 = floatValue
        val f2 = floatValue1
        // Reported before following starts, so the delegate always sees the press position first.
        delegate.combine(f1, f2)
        val dispatch = DispatchLambda1(scope, 13, delegate)
        // State is set to 2 before the call, so a later resume only checks the result and returns
        // Unit.
        receiver = null
        state = 2
        if (ExceptionState.FlowKt(scope, press.id, dispatch, this) === suspended) {
            return suspended
        }
        return UnitValue.instance
    }

    /**
     * Builds a fresh continuation per call, so the same lambda can be invoked again without
     * sharing state.
     */
    override fun combine(value: Any?, completion: Any?): Any? {
        val scope = value as PointerScope
        return (create(completion as ValueBuilder?, scope) as FloatPairContinuation)
            .invokeSuspend(UnitValue.instance)
    }

    override fun create(completion: ValueBuilder?, value: Any?): ValueBuilder {
        val continuation = FloatPairContinuation(delegate, completion)
        continuation.receiver = value
        return continuation
    }
}
