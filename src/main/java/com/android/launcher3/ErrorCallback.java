/*
 * Coroutine context element that receives a throwable together with the context it came from;
 * implementations may throw reflective-call exceptions.
 */
package com.android.launcher3;

import kotlin.coroutines.CoroutineContext;

import java.lang.reflect.InvocationTargetException;

public interface ErrorCallback extends CoroutineContext.Element {
    void onException(CoroutineContext contextElement, Throwable throwable) throws IllegalAccessException, InvocationTargetException;
}
