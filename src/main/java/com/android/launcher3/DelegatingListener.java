/*
 * Adapts EventCallback to an EventReceiver by forwarding each onEvent call, with its source and id
 * unchanged, to handleEvent.
 */
package com.android.launcher3;

public final class DelegatingListener implements EventCallback {
    public final EventReceiver delegate;

    public DelegatingListener(EventReceiver delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(EventSource type, int id) {
        delegate.handleEvent(type, id);
    }
}
