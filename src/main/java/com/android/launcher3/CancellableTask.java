package com.android.launcher3;

import java.util.concurrent.CancellationException;

/**
 * A job that can be cancelled with a cause, awaited, and observed through completion handlers.
 */
public interface CancellableTask extends Job2 {
    CancellationException getCancellationException();

    Object awaitResult(BaseContinuation continuation);

    DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionHandler handler);

    boolean isActive();

    DisposableHandle attachHandle(CompletionListener handler);

    boolean isCancelled();

    boolean start();

    CancellableParent getStatus(StatusListener listener);

    void cancelWith(CancellationException cause);
}
