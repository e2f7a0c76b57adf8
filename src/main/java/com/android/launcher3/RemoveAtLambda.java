package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Confirm action of the remove dialog: removes the entry at the index chosen when it opened. */
public final class RemoveAtLambda implements Function0 {
    public final Function1 onRemove;
    public final int index;
    public final int kind;

    public RemoveAtLambda(Function1 onRemove, int index, int kind) {
        this.onRemove = onRemove;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onRemove.invoke(this.index);
        return Unit.INSTANCE;
    }
}
