/*
 * Wraps a CancellableCall, passing isExecuted, request and cancel straight to the delegate.
 * enqueue hands the delegate a ViewWrapper built from this wrapper and the caller's callback.
 * clone keeps the same executor around a cloned delegate.
 */
package com.android.launcher3;

import java.util.concurrent.Executor;

public final class CallbackExecutorCall implements CancellableCall {
    public final Executor callbackExecutor;
    public final CancellableCall delegate;

    public CallbackExecutorCall(Executor executor, CancellableCall delegate) {
        callbackExecutor = executor;
        this.delegate = delegate;
    }

    @Override
    public final boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override
    public final ActionModeHandler request() {
        return delegate.request();
    }

    @Override
    public final void cancel() {
        delegate.cancel();
    }

    @Override
    public final CancellableCall clone() {
        // The delegate is cloned, not shared, so cancelling the clone leaves this call untouched.
        return new CallbackExecutorCall(callbackExecutor, delegate.clone());
    }

    @Override
    public final void enqueue(ResponseCallback callback) {
        delegate.enqueue(
                new ViewWrapper(this, callback));
    }
}
