package com.android.launcher3

import projekt.launcher.providers.LauncherKeyWorker

// Polls once per second until the worker's binder is available.
suspend fun BinderWaitLambda(worker: LauncherKeyWorker) {
    // Never exits if the binder stays null; only cancelling the coroutine ends the wait.
    while (worker.serviceBinder == null) {
        Delays.pause(Delays.toMillis(Durations.of(1, TimeScale.SECONDS)))
    }
}
