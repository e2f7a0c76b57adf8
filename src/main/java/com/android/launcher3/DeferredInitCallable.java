package com.android.launcher3;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * Runs a MainThreadInitializedObject's lazy creation (kind 0: createDeviceProfile with the given context) where
 * it is submitted, so that other threads can wait for the main thread to build the value.
 */
public final class DeferredInitCallable implements Callable<Object> {
    public final MainThreadInitializedObject owner;
    public final int kind;
    public final Object argument;

    public DeferredInitCallable(MainThreadInitializedObject owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object call() {
        return owner.createDeviceProfile((Context) argument);
    }
}
