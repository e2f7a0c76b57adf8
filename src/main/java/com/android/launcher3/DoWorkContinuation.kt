/*
 * Hands all four arguments unchanged to a ConstraintTrackingWorker static call and returns
 * whatever it yields.
 */
package com.android.launcher3

import androidx.work.impl.workers.ConstraintTrackingWorker

suspend fun doWork(
    worker: ConstraintTrackingWorker, token: StartStopToken,
    status: WorkProgress, runner: WorkRunner,
): Any? {
    return ConstraintTrackingWorker.ktQsV7awVyMyul6M93s7Sdibd(
            worker, token, status, runner)
}
