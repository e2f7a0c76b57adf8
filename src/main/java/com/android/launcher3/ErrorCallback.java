package com.android.launcher3;

import java.lang.reflect.InvocationTargetException;

/**
 * Receives a failure together with the context element it occurred in.
 */
public interface ErrorCallback extends ContextBase {
    void onException(ContextElement contextElement, Throwable throwable) throws IllegalAccessException, InvocationTargetException;
}
