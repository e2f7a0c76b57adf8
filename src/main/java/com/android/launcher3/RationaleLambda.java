package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A dialog's dismiss action: hands false to the captured visibility setter, so the dialog (a
 * permission rationale or the location dialog) closes. Kinds 2 (the weather dialog's second
 * button), 10 (the Cancel button of RationaleComposableLambda's kind 0), 25 (storage rationale),
 * 26 (calendar rationale), 27 (location rationale) and 28 (the location dialog) all do this.
 */
public final class RationaleLambda implements Function0 {
    public final int kind;
    public final Function1 setter;

    public RationaleLambda(int kind, Function1 setter) {
        this.kind = kind;
        this.setter = setter;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2:
            case 10:
            case 25:
            case 26:
            case 27:
            case 28:
                setter.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("RationaleLambda kind " + kind);
        }
    }
}
