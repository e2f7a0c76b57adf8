package com.android.launcher3;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A slider's finish callback (ComposeLambda's slider row, kind 1): once the drag ends, the value
 * the slider's state holds is handed to the row's setter.
 */
public final class Priority3 implements Function0 {
    public final Function1 setter;
    public final MutableState state;
    public final int kind;

    public Priority3(Function1 setter, MutableState state, int kind) {
        this.setter = setter;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.setter.invoke(this.state.getValue());
        return Unit.INSTANCE;
    }
}
