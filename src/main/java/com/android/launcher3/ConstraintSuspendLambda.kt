package com.android.launcher3

// Hands the watch lambda for this scope to the runner; the runner does not return normally.
internal suspend fun ResumeHost.constraintSuspendLambda(disposableHandle: DisposableSource, continuationCallback: ContinuationCallback, captureController: CaptureController) {
    // The last argument to the watch lambda is null.
    val constraintWatch = ConstraintWatchLambda(this, continuationCallback, disposableHandle, captureController, null)
    ScopeRunner.awaitBlock(constraintWatch)
}
