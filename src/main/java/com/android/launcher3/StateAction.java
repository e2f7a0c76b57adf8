package com.android.launcher3;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closes what a state shows: kind 13 hides a dialog (false), kind 0 clears the selected app (null);
 * kind 11 locks or unlocks the private space of a PrivateSpaceHelper (its header's lock button).
 */
public final class StateAction implements Function0<Unit> {
    private final MutableState state;
    private final int kind;
    private PrivateSpaceHelper privateSpace;

    public StateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    public StateAction(int kind, PrivateSpaceHelper privateSpace) {
        this.state = null;
        this.kind = kind;
        this.privateSpace = privateSpace;
    }

    @Override
    public Unit invoke() {
        if (kind == 11) {
            privateSpace.toggleQuietMode();
            return Unit.INSTANCE;
        }
        state.setValue(kind == 13 ? Boolean.FALSE : null);
        return Unit.INSTANCE;
    }
}
