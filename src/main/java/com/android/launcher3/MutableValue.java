package com.android.launcher3;

import androidx.compose.runtime.MutableState;

public final class MutableValue implements MutableState, ContextOwner {
    public final ContextData descriptor;
    public final MutableState delegate;

    @Override
    public final ContextData getDescriptor() {
        return this.descriptor;
    }

    public MutableValue(MutableState stateHolder, ContextData contextData) {
        this.descriptor = contextData;
        this.delegate = stateHolder;
    }

    @Override
    public final Object getSnapshot() {
        return this.delegate.getSnapshot();
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final void setValue(Object obj) {
        this.delegate.setValue(obj);
    }

    @Override
    public final UnaryCallback getCallback() {
        return this.delegate.getCallback();
    }
}
