package com.android.launcher3;

/** A generated message's builder (see BasePresenter). */
public final class DefaultInstanceTemplate extends BasePresenter {
    public DefaultInstanceTemplate(BufferHolder defaultInstance) {
        super(defaultInstance);
    }
}
