package com.android.launcher3;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A slider's value-change callback (ComposeLambda's slider row, kind 6): the dragged value goes
 * into the slider's state, so the thumb and the value label follow it.
 */
public final class ValueUpdateLambda implements Function1 {
    public final MutableState state;
    public final int kind;

    public ValueUpdateLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
