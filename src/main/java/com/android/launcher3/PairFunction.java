/*
 * Re-runs a Compose call when combine is invoked with the Composer and an integer, which it
 * unboxes and ignores. Kind 0 calls SpecUtils.apply and any other kind calls
 * SpecUtils.applyDefault, both with the captured list, Callback and action. The stored flags are
 * ORed with 1 and passed through updateChangedFlags before each call.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PairFunction implements Combiner {
    public final int kind;
    public final List args;
    public final int flags;
    public final Function0 callback;
    public final Callback scope;

    public PairFunction(List list, Callback callback, Function0 action, int i, int i2) {
        // The fourth argument becomes flags and the fifth becomes kind, not the order the fields
        // are declared in.
        this.kind = i2;
        this.args = list;
        this.scope = callback;
        this.callback = action;
        this.flags = i;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                SpecUtils.apply(this.args, this.scope, this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                SpecUtils.applyDefault(this.args, this.scope, this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
