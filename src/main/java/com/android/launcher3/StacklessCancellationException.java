package com.android.launcher3;

import java.util.concurrent.CancellationException;

public final class StacklessCancellationException extends CancellationException {
    /**
     * A single shared instance can be reused because it never records a stack trace.
     */
    public static final StacklessCancellationException INSTANCE = new StacklessCancellationException();

    // Keeps the shared instance free of a captured stack trace
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(ComposableUtils.EMPTY_STACK_TRACE);
        return this;
    }
}
