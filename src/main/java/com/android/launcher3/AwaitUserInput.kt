package com.android.launcher3

/**
 * Runs [ClearSuspendLambda] with [timeoutMillis] on the view's scope at user input priority.
 */
suspend inline fun awaitUserInput(
    view: ScrollableOwner,
    timeoutMillis: Long
) {
    // The timeout applies only while waiting for user input.
    view.scope.awaitState(
        ExceptionState.UserInput,
        ClearSuspendLambda(timeoutMillis, null)
    )
}
