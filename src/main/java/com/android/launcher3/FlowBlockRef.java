/*
 * Empty coroutine context singleton that holds no elements. fold returns the initial value
 * untouched, get always returns null, minusKey returns this object, and plus returns the other
 * context unchanged. Every instance hashes to zero and prints as EmptyCoroutineContext.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class FlowBlockRef implements CoroutineContext, Serializable {

    /**
     * Use this shared instance; equals is not overridden, so two separate instances compare
     * unequal.
     */
    public static final FlowBlockRef INSTANCE = new FlowBlockRef();

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
