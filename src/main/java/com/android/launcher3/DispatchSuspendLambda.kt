/*
 * Wraps the callback and context in an AttachedViewRef, runs the target through
 * StringResources.execute, then calls LocaleProvider.finish on the context.
 */
package com.android.launcher3

suspend fun dispatchSuspendLambda(
    launcher: CoroutineScope3,
    contextHolder: ContextBase,
    target: DispatchTarget,
    finalCallback: Dispatcher
) {
    val receiver = AttachedViewRef(finalCallback, contextHolder, null)
    StringResources.execute(launcher, target, receiver)
    LocaleProvider.finish(contextHolder)
}
