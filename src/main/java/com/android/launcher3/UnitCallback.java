/*
 * Adapts a no-argument action into a one-argument function that returns Unit, with kind deciding
 * when the action runs.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class UnitCallback implements Function1 {
    public final int kind;
    public final Function0 target;

    public UnitCallback(Function0 action, int i) {
        this.kind = i;
        this.target = action;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 runs the action only for a Float exactly equal to 1.0, so 0.999 does
                // nothing.
                if (((Float) obj).floatValue() == 1.0f) {
                    this.target.invoke();
                }
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                this.target.invoke();
                return Unit.INSTANCE;
        }
    }
}
