/*
 * Wraps a continuation so that resumeOnce resumes it at most once, however many times or threads
 * call it. INVOKED_UPDATER performs a compare-and-set on the volatile flag.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InvokeOnceHandler extends CompletionHandlerBase {

    public final Continuation continuation;
    private volatile int _invoked$volatile;
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler.class, "_invoked$volatile");

    public InvokeOnceHandler(Continuation continuation) {
        this.continuation = continuation;
        this._invoked$volatile = 0;
    }

    @Override
    public final boolean isTerminal() {
        return true;
    }

    @Override
    public final void resumeOnce(Throwable th) {
        // Only the caller that flips 0 to 1 resumes; repeat or racing callers read 1 and return.
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            this.continuation.resume(th);
        }
    }
}
