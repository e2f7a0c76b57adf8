package com.android.launcher3;

/** A generated message's builder (see BasePresenter). */
public final class FlagsMessageBuilder extends BasePresenter {
    public FlagsMessageBuilder(BufferHolder defaultInstance) {
        super(defaultInstance);
    }
}
