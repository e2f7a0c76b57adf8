/*
 * Returns a suspend block collecting AppState updates, gated by the owner's CREATED stage, and
 * ignoring each value.
 */
package com.android.launcher3

import projekt.launcher.App

internal fun collectWithLifecycle(
    lifecycleOwner: LifecycleHost
): suspend WorkScope.() -> Unit = {
    App.pendingPackages
    AppState.get().updates.asFlow()
        .flowWhileInStage(lifecycleOwner.lifecycle, LifecycleStage.CREATED)
        .collect {}
}
