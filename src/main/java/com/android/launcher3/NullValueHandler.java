package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Proxy invocation handler that returns Unit for every call. The CHECKED instance, with kind 0,
 * first requires the proxy and method to be non-null. Any other kind returns Unit without checks.
 * The args array is never inspected.
 */
public final class NullValueHandler implements InvocationHandler {

    public static final NullValueHandler CHECKED = new NullValueHandler(0);
    public static final NullValueHandler UNCHECKED = new NullValueHandler(1);
    public final int kind;

    public NullValueHandler(int id) {
        this.kind = id;
    }

    @Override
    public final Object invoke(final Object proxy, final Method method, final Object[] args) {
        switch (this.kind) {
            case 0:
                // checkNotNullParameter throws when its argument is null, so a null proxy or
                // method aborts the call before Unit is returned.
                Intrinsics.checkNotNullParameter(proxy, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(method, "<anonymous parameter 1>");
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

}
