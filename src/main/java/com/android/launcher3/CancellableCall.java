/*
 * A call that can be enqueued with a callback, cancelled, cloned and checked for execution.
 */
package com.android.launcher3;

public interface CancellableCall<T> extends Cloneable {
    void cancel();

    CancellableCall clone();

    void enqueue(Callback callback);

    ActionModeHandler getRequest();

    boolean isExecuted();
}
