package com.android.launcher3;

/** A generated message's builder (see BasePresenter). */
public final class ProtoLiteBuilder extends BasePresenter {
    public ProtoLiteBuilder(BufferHolder defaultInstance) {
        super(defaultInstance);
    }
}
