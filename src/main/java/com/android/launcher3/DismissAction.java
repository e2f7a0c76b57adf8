package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A dialog's dismiss request: calls the caller's onDismiss, if it gave one. */
public final class DismissAction implements Function0<Unit> {
    private final Function0 onDismiss;

    public DismissAction(Function0 onDismiss, int kind) {
        this.onDismiss = onDismiss;
    }

    @Override
    public Unit invoke() {
        if (onDismiss != null) {
            onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
