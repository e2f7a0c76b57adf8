package com.android.launcher3;

/** A generated message's builder (see BasePresenter). */
public final class MessageBuilder extends BasePresenter {
    public MessageBuilder(BufferHolder defaultInstance) {
        super(defaultInstance);
    }
}
