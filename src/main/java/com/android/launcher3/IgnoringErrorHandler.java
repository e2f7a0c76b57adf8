/*
 * Coroutine context element that takes reported exceptions and drops them, since onException has
 * an empty body.
 */
package com.android.launcher3;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlin.coroutines.CoroutineContext;

public final class IgnoringErrorHandler extends AbstractCoroutineContextElement implements ErrorCallback {
    @Override
    public final void onException(CoroutineContext data, Throwable error) {
    }

    public IgnoringErrorHandler(CoroutineContext.Key key) {
        super(key);
    }
}
