package com.android.launcher3;

/** A generated message's builder (see BasePresenter). */
public final class ProtoBuilder extends BasePresenter {
    public ProtoBuilder(BufferHolder defaultInstance) {
        super(defaultInstance);
    }
}
