/*
 * Connects a Cancellable call to a CancellableContinuation: a result resumes the continuation
 * directly, an I/O error resumes it with a failure unless the call is already canceled, and invoke
 * with a Throwable cause cancels the call.
 */
package com.android.launcher3;

import java.io.IOException;

public final class CancelableCallback implements Function2, Function1 {
    public final Cancellable call;
    public final CancellableContinuation resultCallback;

    public CancelableCallback(Cancellable cancellable, CancellableContinuation cancellableContinuation) {
        this.call = cancellable;
        this.resultCallback = cancellableContinuation;
    }

    @Override
    public final Object invoke(Object cause) {
            Throwable cause2 = (Throwable) cause;
            try {
                // Any throwable from cancel is ignored, so invoke still returns Unit.
                this.call.cancel();
            } catch (Throwable th) {
            }
        return Unit.INSTANCE;
    }

    @Override
    public final void onIoError(Cancellable cancellable, IOException iOException) {
        if (!cancellable.canceled) {
            this.resultCallback.resumeWith(ResultKt.createFailure(iOException));
        }
    }

    @Override
    public final void onResult(Result result) {
        this.resultCallback.resumeWith(result);
    }
}
