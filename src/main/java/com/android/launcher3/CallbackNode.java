/*
 * Pairs a runnable with an executor and links such pairs into a singly linked chain through the
 * mutable next field.
 */
package com.android.launcher3;

import java.util.concurrent.Executor;

public final class CallbackNode {
    public static final CallbackNode EMPTY = new CallbackNode(null, null);
    public final Executor executor;
    public CallbackNode next;
    public final Runnable runnable;

    public CallbackNode(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
