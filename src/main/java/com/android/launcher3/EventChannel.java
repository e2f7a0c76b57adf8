/*
 * Broadcasts AuxHandler events through a shared flow that replays nothing and buffers up to 16
 * events, dropping the oldest when full.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EventChannel {

    public final MutableSharedFlow events;

    public EventChannel() {
        this.events = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
    }

    public final void emit(AuxHandler handler) {
        // Under DROP_OLDEST a full buffer discards its oldest event instead of refusing this one.
        events.tryEmit(handler);
    }

    public final Object emitOrSuspend(AuxHandler handler, Continuation baseContinuation) {
        Object emitSuspend = events.emit(handler, baseContinuation);
        // The suspension marker goes back to the caller.
        if (emitSuspend == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return emitSuspend;
        }
        return Unit.INSTANCE;
    }
}
