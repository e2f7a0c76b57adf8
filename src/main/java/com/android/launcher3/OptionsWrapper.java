package com.android.launcher3;

/** A generated message's builder (see BasePresenter). */
public final class OptionsWrapper extends BasePresenter {
    public OptionsWrapper(BufferHolder defaultInstance) {
        super(defaultInstance);
    }
}
