package com.android.launcher3;

/** A generated message's builder (see BasePresenter). */
public final class EntryWrapper extends BasePresenter {
    public EntryWrapper(BufferHolder defaultInstance) {
        super(defaultInstance);
    }
}
