package com.android.launcher3;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.ExecutionException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Run when the future completes: resumes the waiting continuation with the future's value, with the
 * cause of its failure, or cancels it when the future was cancelled.
 */
public final class FutureResumeListener implements Runnable {
    public final ListenableFuture future;
    public final CancellableContinuation continuation;
    public final int kind;

    public FutureResumeListener(ListenableFuture future, CancellableContinuation continuation, int kind) {
        this.future = future;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (future.isCancelled()) {
            continuation.cancel(null);
            return;
        }
        try {
            continuation.resumeWith(Uninterruptibles.getUninterruptibly(future));
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            continuation.resumeWith(ResultKt.createFailure(cause != null ? cause : e));
        }
    }
}
