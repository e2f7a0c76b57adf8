/*
 * Adapts a TaskCallable into a string future whose get runs the task on the calling thread each
 * time, wrapping any exception in a RuntimeException.
 */
package com.android.launcher3;

public final class StringTaskFuture extends StringFutureBase {
    public final TaskCallable task;

    public StringTaskFuture(final TaskCallable task) {
        super(0, null, null, false);
        this.task = task;
    }

    @Override
    public final String get() {
        try {
            return (String) task.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
