package com.android.launcher3

import kotlinx.coroutines.launch

class FlowSource2 : BaseRenderNode(), ResettableObserver {

    override fun onStateChanged(snap: SnapResult, dispatcher: Dispatchers2, bounds: Long) {
        // Snapshots from any dispatcher other than Main are ignored.
        if (dispatcher == Dispatchers2.Main) {
            val flags = snap.flags
            // Flag 4 is checked before flag 5, so a snapshot carrying both launches only the first
            // coroutine.
            if (ColorFactory.hasFlag(flags, 4)) {
                coroutineScope().launch(block = ScheduledCollectionCoroutine(this))
            } else if (ColorFactory.hasFlag(flags, 5)) {
                coroutineScope().launch(block = SuspendInvokeLambda(this))
            }
        }
    }

    /**
     * Dispose, pause, start and destroy all end the pending request, so a request is never left
     * open across these callbacks.
     */
    public override fun onDispose() {
        sendPending()
    }

    public override fun isRetained(): Boolean = false

    public override fun onPause() {
        onDispose()
    }

    public override fun onStart() {
        onDispose()
    }

    // Request that has been emitted and not ended yet
    var pendingRequest: EmptyCallback? = null

    /** Emits a new request unless one is pending, then keeps it as pending */
    suspend fun enqueuePending() {
        // At most one request is pending at a time, and a second call while one is pending emits
        // nothing.
        if (pendingRequest == null) {
            val request = EmptyCallback()
            channel.emitOrSuspend(request)
            // The request is recorded only after the emit returns, so a cancelled emit leaves
            // nothing pending.
            pendingRequest = request
        }
    }

    /** Emits the end of the pending request and clears it */
    suspend fun flushPending() {
        val pending = pendingRequest ?: return
        val holder = DelegatingHolder2(pending)
        channel.emitOrSuspend(holder)
        pendingRequest = null
    }

    public override fun onDestroy() {
        sendPending()
    }

    public override fun onCleared() {
    }

    lateinit var channel: EventChannel

    /** Ends the pending request without suspending */
    fun sendPending() {
        // This path uses the non-suspending emit because lifecycle callbacks cannot suspend.
        val request = pendingRequest
        if (request != null) {
            val holder = DelegatingHolder2(request)
            channel.emit(holder)
            pendingRequest = null
        }
    }
}
