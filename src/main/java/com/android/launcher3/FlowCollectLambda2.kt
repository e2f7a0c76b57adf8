/*
 * Collects the owner's events flow into a ScopedCollector holding the argument and the caller's
 * scope.
 */
package com.android.launcher3

class FlowCollectLambda2(
    private val owner: EventChannel,
    private val argument: RippleNode,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.events.collect(ScopedCollector(argument, 5, scope))
    }
}
