package com.android.launcher3;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The click of ComposableUtils.renderSwitch's row: while the setting is locked it opens the row's dialog (its
 * visibility state); otherwise it hands the flipped value to the row's callback.
 */
public final class ToggleClickHandler implements Function0<Unit> {
    private final boolean locked;
    private final Function1 onCheckedChanged;
    private final boolean checked;
    private final MutableState dialogState;

    public ToggleClickHandler(boolean locked, Function1 onCheckedChanged, boolean checked, MutableState dialogState) {
        this.locked = locked;
        this.onCheckedChanged = onCheckedChanged;
        this.checked = checked;
        this.dialogState = dialogState;
    }

    @Override
    public Unit invoke() {
        if (locked) {
            dialogState.setValue(Boolean.TRUE);
        } else {
            onCheckedChanged.invoke(!checked);
        }
        return Unit.INSTANCE;
    }
}
