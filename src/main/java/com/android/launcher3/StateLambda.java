package com.android.launcher3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Two merged lambdas over a compose state, told apart by the constructor's argument order (the kind
 * only numbered the merged lambdas; nothing reads it):
 * (state, kind): a state setter handed to a composable as its callback: invoke(value) writes each new
 * value into the state (kind 1 a measured text size, 4 the backup name field, 5 the weather location
 * text field); invoke() sets it false (kind 23, the locked switch row's dialog dismiss);
 * (kind, state): the theme page's "is this colour the chosen one" test handed to the colour picker
 * (kind 0 the wallpaper seed, 1 the custom seed): true when the colour equals the state's value.
 */
public final class StateLambda implements Function0, Function1 {
    public final State state;
    public final boolean selectionTest;

    public StateLambda(MutableState state, int kind) {
        this.state = state;
        this.selectionTest = false;
    }

    public StateLambda(int kind, State state) {
        this.state = state;
        this.selectionTest = true;
    }

    @Override
    public final Object invoke() {
        ((MutableState) state).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        if (selectionTest) {
            return value != null && value.equals(state.getValue());
        }
        ((MutableState) state).setValue(value);
        return Unit.INSTANCE;
    }
}
