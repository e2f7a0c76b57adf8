package com.android.launcher3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The flows a view watches while it is attached (BaseWidgetHostView's rounded-corner setting):
 * each value a flow gives goes to its callback on the main thread, until cancelAll.
 */
class SubscriptionHolder(@JvmField val capacity: Int) {
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main.immediate + job)
    private val subscriptions = ArrayList<Job>(capacity)

    fun subscribe(flow: Flow<*>, callback: ResultCallback9) {
        subscriptions.add(scope.launch { forwardAction(flow) { callback.onResult(it) } })
    }

    fun cancelAll() {
        job.cancelChildren()
        subscriptions.clear()
    }
}
