/*
 * Cancel handle that, when run, removes its pending callback from the dispatcher's handler, so a
 * callback still queued there is dropped.
 */
package com.android.launcher3;

public final class CallbackRemover implements CancelHandle {

    public final HandlerDispatcher describeContents;
    public final PendingCallback handler;

    public CallbackRemover(HandlerDispatcher describeContents, PendingCallback handler) {
        this.describeContents = describeContents;
        this.handler = handler;
    }

    @Override
    public final void run() {
        describeContents.handler.removeCallbacks(handler);
    }
}
