/*
 * Waits for the host's state to deliver its first awaited value, then drops the view's
 * composition-context tag in a finally block.
 */
package com.android.launcher3

import android.view.View

import projekt.launcher.R

suspend fun CompositionTagCleanupCoroutine(host: ViewCompositionHost, view: View) {
    try {
        ContextInvoker.awaitFirst(host.state, SuspendBlock(2, null))
    } finally {
        // Clears only when the context found is this host.
        if (ViewCompositionContextKt.findViewTreeCompositionContext(view) === host) {
            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
        }
    }
}
