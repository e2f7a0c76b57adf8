/*
 * Adapts a Cancellable to CancelAction: every onCancel call forwards to the wrapped object's
 * cancel.
 */
package com.android.launcher3;

public final class CancelTask
extends CancelAction {
    public final Cancellable canceller;

    public CancelTask(Cancellable cancellable) {
        this.canceller = cancellable;
    }

    @Override
    public final void onCancel() {
        this.canceller.cancel();
    }
}
