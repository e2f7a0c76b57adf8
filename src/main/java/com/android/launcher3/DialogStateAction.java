package com.android.launcher3;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The buttons of a confirm dialog whose state holds the pending action (null: no dialog): kind
 * 16 (confirm) runs the pending action, kind 17 (dismiss) drops it; both close the dialog.
 */
public final class DialogStateAction implements Function0 {
    public final MutableState state;
    public final int kind;

    public DialogStateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 16) {
            ((Function0) this.state.getValue()).invoke();
        }
        this.state.setValue(null);
        return Unit.INSTANCE;
    }
}
