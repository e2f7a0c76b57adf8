package com.android.launcher3;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closes what a state shows: kind 13 hides a dialog (false), kind 0 clears the selected app (null). */
public final class StateAction implements Function0<Unit> {
    private final MutableState state;
    private final int kind;

    public StateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        state.setValue(kind == 13 ? Boolean.FALSE : null);
        return Unit.INSTANCE;
    }
}
