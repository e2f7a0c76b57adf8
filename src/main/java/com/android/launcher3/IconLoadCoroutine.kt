package com.android.launcher3

import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels the running delegate when a newer value arrives, so only the latest source
 * value finishes loading.
 */
internal suspend fun loadIcons(state: ScreenState, target: WeakCallbackHolder) {
    // Restarts the delegate each time the source emits a new value.
    SourceFlow(state.source, 0).collectLatest(SuspendingDelegate(target, null))
}
