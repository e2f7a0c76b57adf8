package com.android.launcher3

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import projekt.launcher.providers.LauncherKeyWorker

// Polls once per second until the worker's binder is available.
suspend fun BinderWaitLambda(worker: LauncherKeyWorker) {
    // Never exits if the binder stays null; only cancelling the coroutine ends the wait.
    while (worker.serviceBinder == null) {
        delay(1.seconds)
    }
}
