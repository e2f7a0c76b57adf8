package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8's click lambda of ComposableLambdaImpl2 kind 2 (a row of a multi-select list): kind 5, the one
 * kind code creates, is the row's click, which runs the captured toggle (the same one the row's
 * switch runs).
 */
public final class ScopeRecord implements Function0 {
    public final Object target;
    public final int kind;

    public ScopeRecord(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((Function0) this.target).invoke();
        return Unit.INSTANCE;
    }
}
