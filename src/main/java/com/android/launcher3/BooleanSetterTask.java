/*
 * Wraps a one-argument callback as a no-argument function that passes a fixed Boolean. Kind 0
 * passes false and every other kind passes true, so the kind given at construction decides the
 * value.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanSetterTask implements Function0 {
    public final int kind;
    public final Function1 callback;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }

    public BooleanSetterTask(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }
}
