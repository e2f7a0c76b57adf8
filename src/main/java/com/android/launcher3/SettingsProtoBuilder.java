package com.android.launcher3;

/** A generated message's builder (see BasePresenter). */
public final class SettingsProtoBuilder extends BasePresenter {
    public SettingsProtoBuilder(BufferHolder defaultInstance) {
        super(defaultInstance);
    }
}
