/*
 * Builds an InnerLambda from parent, child and config, then runs it within scope.
 */
package com.android.launcher3

suspend inline fun ScopeLaunchLambda(scope: EventScope, parent: StateOwner, child: ResultCallback, config: ConfigHolder) {
    val value = InnerLambda(parent, child, config, null)
    CoroutineHelpers.runInScope(scope, value)
}
