/*
 * Passes the duration to delayHandler.delay as the first argument when enabled, otherwise second.
 */
package com.android.launcher3

suspend inline fun DelayedToggleLambda(enabled: Boolean, flow: Scheduler, enabled2: Long) {
    if (!enabled) {
        flow.delayHandler.delay(0L, enabled2)
    } else {
        flow.delayHandler.delay(enabled2, 0L)
    }
}
