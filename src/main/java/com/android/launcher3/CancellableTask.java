/*
 * Describes a cancellable unit of work with a start, active and cancelled lifecycle and completion
 * callbacks. Extending CoroutineContext.Element lets an instance be stored in a coroutine context.
 */
package com.android.launcher3;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.DisposableHandle;

import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;

public interface CancellableTask extends CoroutineContext.Element {
    CancellationException getCancellationException();

    /**
     * Takes a Continuation, so callers use it as a suspending wait.
     */
    Object awaitResult(Continuation continuation);

    DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionHandler handler);

    boolean isActive();

    DisposableHandle attachHandle(CompletionListener handler);

    boolean isCancelled();

    boolean start();

    CancellableParent getStatus(StatusListener listener);

    void cancelWith(CancellationException cause);
}
