package com.android.launcher3;

/** A generated message's builder (see BasePresenter). */
public final class RepeatedValueBuilder extends BasePresenter {
    public RepeatedValueBuilder(BufferHolder defaultInstance) {
        super(defaultInstance);
    }
}
