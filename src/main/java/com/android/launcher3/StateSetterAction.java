package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A click that sets a remembered flag through its setter: kind 16 sets it false (dismiss), 17 true (open). */
public final class StateSetterAction implements Function0 {
    public final int kind;
    public final Function1 setter;

    public StateSetterAction(int kind, Function1 setter) {
        this.kind = kind;
        this.setter = setter;
    }

    @Override
    public final Object invoke() {
        this.setter.invoke(this.kind == 17 ? Boolean.TRUE : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
