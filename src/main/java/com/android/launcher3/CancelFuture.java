/*
 * CompletableFuture tied to an Android CancellationSignal, so that cancelling with interruption
 * also cancels that signal.
 */
package com.android.launcher3;

import java.util.concurrent.CompletableFuture;

public final class CancelFuture extends CompletableFuture {
    public final android.os.CancellationSignal cancelHandler;

    public CancelFuture(android.os.CancellationSignal jsonReader) {
        super();
        this.cancelHandler = jsonReader;
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        // Without interruption only the future is cancelled, and the signal is left untouched.
        if (mayInterrupt) {
            this.cancelHandler.cancel();
        }
        return super.cancel(mayInterrupt);
    }
}
