package com.android.launcher3;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The colour picker's onColorChange (kind 0, the first control; kind 1, the second): stores the
 * picked (boxed) Color in the picker's state, which both controls read.
 */
public final class ColorLambda implements Function1<Object, Unit> {
    public final MutableState state;
    public final int kind;

    public ColorLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object color) {
        state.setValue(color);
        return Unit.INSTANCE;
    }
}
