/*
 * Coroutine exception handler that, on API 26 and 27 only, passes exceptions to the thread
 * pre-handler found by reflection, and does nothing on other versions. The lookup runs on the
 * first qualifying call and its outcome is cached in a volatile field.
 */
package com.android.launcher3;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.AbstractCoroutineContextElement;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class UncaughtHandler extends AbstractCoroutineContextElement implements ErrorCallback {

    /**
     * Holding this object means the lookup has not run yet. Afterwards it holds the found Method,
     * or null when none was usable.
     */
    private volatile Object _preHandler = this;

    public UncaughtHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    // On API 26-27, forwards the exception to the thread's hidden pre-handler, looked up once by reflection
    @Override
    public void onException(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (26 > sdkVersion || sdkVersion >= 28) {
            return;
        }
        Object handlerObj = _preHandler;
        Method method = null;
        if (handlerObj == this) {
            try {
                Method found = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                // Only a public static method is kept, because it is invoked with a null receiver.
                if (Modifier.isPublic(found.getModifiers()) && Modifier.isStatic(found.getModifiers())) {
                    method = found;
                }
            } catch (Throwable ignored) {
            }
            handlerObj = method;
            _preHandler = handlerObj;
        }
        Object result = null;
        if (handlerObj instanceof Method) {
            result = ((Method) handlerObj).invoke(null);
        }
        // A null or non-handler return value leaves nothing to forward to.
        if (!(result instanceof Thread.UncaughtExceptionHandler)) result = null;
        Thread.UncaughtExceptionHandler resultHandler = (Thread.UncaughtExceptionHandler) result;
        if (resultHandler != null) {
            resultHandler.uncaughtException(Thread.currentThread(), exception);
        }
    }
}
