package com.android.launcher3;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A state setter handed to a composable as its value callback: writes each new value into the
 * captured state (kind 5 the weather location text field, 1 a measured text size; 0 and 1 through
 * the (kind, state) constructor, the theme colour selections).
 */
public final class StateLambda implements Function1 {
    public final MutableState state;
    public final int kind;

    public StateLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    public StateLambda(int kind, MutableState state) {
        this(state, kind);
    }

    @Override
    public final Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
