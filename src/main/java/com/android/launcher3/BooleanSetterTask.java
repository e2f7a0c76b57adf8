package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs the callback with a fixed boolean picked by kind; kind 0 passes false and every other kind
 * passes true.
 */
public final class BooleanSetterTask implements Function0 {
    public final int kind;
    public final Function1 callback;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function1 function1 = this.callback;
                Boolean bool = Boolean.FALSE;
                function1.invoke(bool);
                return Unit.INSTANCE;
            default:
                Function1 function12 = this.callback;
                Boolean bool2 = Boolean.TRUE;
                function12.invoke(bool2);
                return Unit.INSTANCE;
        }
    }

    public BooleanSetterTask(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }
}
