package com.android.launcher3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * A view's flow subscriptions while it is attached (the callers' `new ArrayUtils(9)` /
 * `new ItemSource3(9)` with add / register / subscribe(flow, callback) and clear()): each flow is
 * collected on the main thread and every value handed to its callback, until clear().
 */
class FlowSubscriptions {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    fun add(flow: Flow<*>, callback: ResultCallback9) {
        scope.launch { forwardAction(flow) { callback.onResult(it) } }
    }

    fun clear() {
        scope.coroutineContext.cancelChildren()
    }
}
