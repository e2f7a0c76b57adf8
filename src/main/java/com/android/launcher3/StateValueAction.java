package com.android.launcher3;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Function0 on one remembered state; kind 4 (HomeSettingsCombiner's first-run flag, passed to
 * what it shows while the flag is set) sets it to false.
 */
public final class StateValueAction implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateValueAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
