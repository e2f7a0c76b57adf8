package com.android.launcher3;

import kotlin.Unit;

public final class EventChannel {

    public final EventFlow events;

    public EventChannel() {
        this.events = StateFlows.create(0, 16, BufferOverflowMode.DROP_OLDEST, 1);
    }

    public final void emit(AuxHandler handler) {
        events.emit(handler);
    }

    public final Object emitOrSuspend(AuxHandler handler, BaseContinuation baseContinuation) {
        Object emitSuspend = events.emitSuspend(handler, baseContinuation);
        if (emitSuspend == SuspendState.COROUTINE_SUSPENDED) {
            return emitSuspend;
        }
        return Unit.INSTANCE;
    }
}
