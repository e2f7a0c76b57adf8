/*
 * Captures the arguments of one ContinuationIntercepter.updateComposable call so that combine can
 * repeat it later, each time with the Composer it receives.
 */
package com.android.launcher3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableAction implements Combiner {
    public final String name;
    public final androidx.compose.runtime.internal.ComposableLambda callable;
    public final boolean flag;
    public final Function0 callback;
    public final int mode;

    public ComposableAction(String name, androidx.compose.runtime.internal.ComposableLambda callable, boolean flag, Function0 callback, int i) {
        this.name = name;
        this.callable = callable;
        this.flag = flag;
        this.callback = callback;
        this.mode = i;
    }

    @Override
    public final Object combine(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // The lowest bit is set on mode before updateChangedFlags adjusts it, so mode 0 is passed
        // on as updateChangedFlags(1).
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.mode | 1);
        ContinuationIntercepter.updateComposable(this.name, this.callable, this.flag, this.callback, composer2, $changed);
        return Unit.INSTANCE;
    }
}
