package com.android.launcher3;

public final class EventForwarder extends BaseRenderNode implements EventSink {
    public Callback listener;

    @Override
    public final void forwardEvent(NodeEvent event) {
        // Throws if listener was never assigned.
        this.listener.invoke(event);
    }
}
