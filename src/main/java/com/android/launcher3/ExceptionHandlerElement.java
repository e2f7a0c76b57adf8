/*
 * Coroutine context element registered under CoroutineExceptionHandler.Key, so coroutines that
 * carry it send uncaught exceptions to handleException, which uses the wrapped ErrorHandler.
 */
package com.android.launcher3;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlin.coroutines.CoroutineContext;

public final class ExceptionHandlerElement extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ErrorHandler delegate;

    public ExceptionHandlerElement(ErrorHandler delegateHandler) {
        super(CoroutineExceptionHandler.Key);
        this.delegate = delegateHandler;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // getClass() throws NullPointerException if the delegate is null.
        this.delegate.getClass();
    }
}
