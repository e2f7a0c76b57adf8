package com.android.launcher3;

import java.util.concurrent.CancellationException;

public final class TaskCancelledException extends CancellationException {
    /**
     * Constructs a {@code CancellationException} with the specified detail
     * message.
     *
     * @param message the detail message
     */
    public TaskCancelledException(String message) {
        super(message);
    }

    /**
     * Skips stack capture and leaves an empty trace, making this exception cheap to throw often as
     * a cancellation signal.
     */
    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
