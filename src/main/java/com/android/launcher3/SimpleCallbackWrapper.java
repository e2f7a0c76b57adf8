package com.android.launcher3;

/**
 * Adds nothing to BasePresenter and only passes the wrapped message to it.
 */
public final class SimpleCallbackWrapper extends BasePresenter {
    public SimpleCallbackWrapper(BufferHolder value) {
        super(value);
    }
}
