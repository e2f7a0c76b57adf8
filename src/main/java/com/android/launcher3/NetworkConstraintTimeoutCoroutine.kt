/*
 * Waits for the constraint's timeout, logs a warning, then resumes the listener with
 * FailureMarker(7), so a wait that gets no network callback still ends.
 */
package com.android.launcher3

import kotlinx.coroutines.delay

class NetworkConstraintTimeoutCoroutine(
    private val constraint: NetworkConstraint,
    private val callback: ConstraintListener
) {
    suspend fun invoke() {
        // Cancelling during this delay skips the failure report.
        delay(constraint.timeoutMillis)
        OverlayFlags.loadIconPacks().log(
            LogLevel.WARN,
            "NetworkRequestConstraintController didn't receive neither " +
                " onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after " +
                "${constraint.timeoutMillis} ms"
        )
        (callback as ConstraintListenerImpl).resume(FailureMarker(7))
    }
}
