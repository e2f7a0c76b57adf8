package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Dismiss action of a folder editor dialog: hands the state setter the value meaning "closed".
 * Kind 3 closes the add dialog (false), kind 4 clears the rename target (null), any other kind
 * clears the index pending removal (-1).
 */
public final class StateResetLambda implements Function0 {
    public final int kind;
    public final Function1 setter;

    public StateResetLambda(int kind, Function1 setter) {
        this.kind = kind;
        this.setter = setter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                this.setter.invoke(Boolean.FALSE);
                break;
            case 4:
                this.setter.invoke(null);
                break;
            default:
                this.setter.invoke(-1);
                break;
        }
        return Unit.INSTANCE;
    }
}
