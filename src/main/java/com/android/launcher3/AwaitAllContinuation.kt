package com.android.launcher3

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun awaitAll(deferreds: Array<SuspendFunction>, scope: ResultTransformer, transform: ResultMapper) {
    // The runner receives every deferred and a TransformStep that wraps transform.
    val runner = SuspendRunner(deferreds, RunnerSetup.INSTANCE, TransformStep(null, transform), scope, null)
    // Runs the runner in a child scope of the caller and returns once it has finished.
    suspendCoroutineUninterceptedOrReturn<Unit> { cont ->
        val coroutine = ChildScopeCoroutine(cont, cont.context)
        startInScope(coroutine, coroutine, runner)
    }
}
