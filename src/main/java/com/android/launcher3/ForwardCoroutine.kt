/*
 * Calls launcher.combine with a ForwardCollector built from the collector, the constant 22 and the
 * state controller.
 */
package com.android.launcher3

suspend inline fun forward(thisFlow: ValueCollector, launcher: PageCacheLoadContinuation, stateController: AsyncStateController) {
    launcher.combine(
        ForwardCollector(
            thisFlow,
            22,
            stateController
        )
    )
}
