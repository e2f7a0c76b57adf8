/*
 * Collects the scoped state flow with a ScopedFlowBlock that gets three new BoxedInt holders, the
 * scope holder and the constant 2.
 */
package com.android.launcher3

suspend fun startupSuspendLambda(scopedFlow: ScopeHolder, collector: CoroutineScope2) {
    val appScope = BoxedInt()
    val launchType = BoxedInt()
    val coroutineState = BoxedInt()
    
    scopedFlow.state.state.collect(ScopedFlowBlock(
        appScope,
        launchType,
        coroutineState,
        scopedFlow,
        2
    ))
}
