/*
 * Creates one shared IgnoringErrorHandler, built with the coroutine exception-handler context key
 * when the class initializes.
 */
package com.android.launcher3;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class DefaultsHolder2 {
    public static final IgnoringErrorHandler defaults;

    static {
        CoroutineContext.Key mode = CoroutineExceptionHandler.Key;
        defaults = new IgnoringErrorHandler(mode);
    }
}
