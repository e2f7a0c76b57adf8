package com.android.launcher3

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

class FlowSource2 : Modifier.Node(), PointerInputModifierNode {

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        // Events of any pass other than Main are ignored.
        if (pass == PointerEventPass.Main) {
            // An enter (type 4) starts a hover, an exit (type 5) ends it.
            if (pointerEvent.type == PointerEventType.Enter) {
                coroutineScope.launch(block = ScheduledCollectionCoroutine(this))
            } else if (pointerEvent.type == PointerEventType.Exit) {
                coroutineScope.launch(block = SuspendInvokeLambda(this))
            }
        }
    }

    /**
     * A cancel, a density or view-configuration change and detaching all end the pending request,
     * so a request is never left open across these callbacks.
     */
    public override fun onCancelPointerInput() {
        sendPending()
    }

    public override fun sharePointerInputWithSiblings(): Boolean = false

    public override fun onDensityChange() {
        onCancelPointerInput()
    }

    public override fun onViewConfigurationChange() {
        onCancelPointerInput()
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

    public override fun onDetach() {
        sendPending()
    }

    public override fun onReset() {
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
