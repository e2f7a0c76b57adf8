/*
 * Chooses, by stateIndex, how the payload feeds the collector. Indexes 0, 1 and 3 wrap the
 * collector in SuspendStateMachineWrapper with differing numbers and then invoke the payload.
 * Index 2 combines through a ScopedRunner. Any other index treats the payload as an array of
 * SuspendFunction driven by a SuspendRunner.
 */
package com.android.launcher3

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SuspendDispatcher(val stateIndex: Int, val payload: Any?) : SuspendFunction {
    override suspend fun invoke(collector: ResultTransformer) {
        when (stateIndex) {
            0 -> {
                val downstream = SuspendStateMachineWrapper(collector, 2)
                (payload as FlowScope).invoke(downstream)
            }

            1 -> {
                val downstream = SuspendStateMachineWrapper(collector, 6)
                (payload as Repository).invoke(downstream)
            }

            2 -> {
                val scopedRunner = ScopedRunner(collector, coroutineContext)
                // The finally block disposes the runner even when combine throws or is cancelled.
                try {
                    (payload as Combiner).combine(scopedRunner)
                } finally {
                    scopedRunner.dispose()
                }
            }

            3 -> {
                val downstream = SuspendStateMachineWrapper(collector, 21)
                (payload as SuspendingDelegate).invoke(downstream)
            }

            else -> {
                // Any index outside 0 to 3 lands here, including negative ones.
                val fns = payload as Array<SuspendFunction>
                val factory = SwitchRunnable(25, fns)
                val suspendContext = SuspendContext(3, null, 1)
                val runner = SuspendRunner(fns, factory, suspendContext, collector, null)
                // Runs the block in its own scope, started undispatched in the caller's frame.
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val scope = ScopedContinuation(continuation, continuation.context)
                    CoroutineStarter.startUndispatched(scope, scope, runner)
                }
            }
        }
    }

    /**
     * Fixes stateIndex at 2, so only the combiner branch runs.
     */
    constructor(combiner: Combiner) : this(2, combiner)
}
