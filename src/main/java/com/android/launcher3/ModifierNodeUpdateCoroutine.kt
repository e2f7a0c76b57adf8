/*
 * Runs an update block for the node, view and task scope on the default composition dispatcher.
 */
package com.android.launcher3

suspend fun ModifierNodeUpdateCoroutine(
    scope: NodeScope,
    nodeRef: NodeHandle,
    viewRef: AttachedViewRef,
    inner: TaskScope,
) {
    val dispatcher = CompositionDefaults.getDefaultFactory().dispatcher()
    ContextSwitcher.runIn(
        dispatcher,
        UpdateBlock(scope, nodeRef, inner, viewRef, null)
    )
}
