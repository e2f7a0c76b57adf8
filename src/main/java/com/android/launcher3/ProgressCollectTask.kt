/*
 * Runs the collector block once with a CombinedProgress built from the base's delegate and a fresh
 * ProgressState, or does nothing when the gate's rippleConfig is false.
 */
package com.android.launcher3

class ProgressCollectTask(
    private val gate: RippleStateController,
    private val collectorBlock: suspend (CombinedProgress) -> Any?,
    private val base: StringFutureBase
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        if (!gate.rippleConfig) return

        val state = ProgressState()
        val collector = CollectorState(base.delegate as ProgressSource, true)
        val flags = 6 or 0
        val holder = SuspendCallbackImpl(state, null, 1)
        collectorBlock(CombinedProgress(collector, holder))
        // Throws IllegalStateException if the block returned without setting state.ready.
        check(state.ready) { "You must collect the progress flow" }
    }
}
