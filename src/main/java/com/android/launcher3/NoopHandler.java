package com.android.launcher3;

import kotlin.jvm.internal.Lambda;

public final class NoopHandler extends BaseRenderNode implements VisibilityState2 {

    public final Lambda owner;

    /**
     * Throws ClassCastException unless the callback is a LambdaBase.
     */
    public NoopHandler(Function1 onDrawCallback) {
        this.owner = (Lambda) onDrawCallback;
    }

    @Override
    public final boolean shouldInvalidateAutomatically() {
        return false;
    }

    @Override
    public final boolean isExclusiveHandler() {
        return false;
    }

    /**
     * Every event is forwarded unchanged to the callback.
     */
    @Override
    public final void onEvent(Entry entry) {
        ((Function1) owner).invoke(entry);
    }
}
