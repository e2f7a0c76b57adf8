package com.android.launcher3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StateSetter implements ResultTransformer {
    public final int variant;
    public final MutableValue $currentDialog;

    public StateSetter(MutableValue mutableValue, int variant) {
        this.variant = variant;
        this.$currentDialog = mutableValue;
    }

    @Override
    public final Object transform(Object obj, Continuation continuation) {
        // Every variant behaves the same: obj becomes the value of $currentDialog and the result
        // is Unit.INSTANCE.
        switch (variant) {
            case 0:
                $currentDialog.setValue(obj);
                return Unit.INSTANCE;
            default:
                $currentDialog.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
