/*
 * Runs one delta pass: it folds the delay handler's pre-dispatch base into startTime, runs the
 * owner's delta on that sum, then passes the sum plus the remainder, and the remainder itself, to
 * post-dispatch, wrapping the final value in a new DelayState. Both combine and create build a
 * fresh instance whose startTime is read from a DelayState argument, so each run begins from the
 * value handed in.
 */
package com.android.launcher3

class DeltaSyncCoroutine(
    val owner: DeltaSyncHost,
    continuation: Continuation2?
) : CoroutineLambda(2, continuation), PairCallback {

    var startTime: Long = 0
    var elapsed: Long = 0
    var stage: Int = 0

    override suspend fun invokeSuspend(result: Any?): Any {
        val start = startTime
        val defaultBase = owner.delayHandler.preDispatch(start)

        val t1 = DelayState.combine(start, (defaultBase as DelayState).value)
        elapsed = t1

        val diffResult = owner.runDelta(t1)

        val remaining = (diffResult as DelayState).value
        val t2 = DelayState.combine(t1, remaining)
        // elapsed first held t1 and is now overwritten with the remainder, not with t2.
        elapsed = remaining
        val finalDelta = owner.delayHandler.postDispatch(
            t2, remaining, 
        )

        // The start value combined with what is left after the run and the post-dispatch.
        val t3 = DelayState.combine(start, DelayState.combine(remaining, (finalDelta as DelayState).value))
        return DelayState(t3)
    }

    override suspend fun combine(a: Any?, b: Any?): Any {
        val prevVelocity = (a as DelayState).value
        val newCoro = DeltaSyncCoroutine(owner, b as Continuation2)
        newCoro.startTime = prevVelocity
        return newCoro.invokeSuspend(Unit)
    }

    override fun create(
        completion: Continuation2,
        value: Any?
    ): Continuation2 {
        val newCoro = DeltaSyncCoroutine(owner, completion)
        newCoro.startTime = (value as DelayState).value
        return newCoro
    }
}
