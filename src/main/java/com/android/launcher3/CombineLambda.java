/*
 * Captured restart block for a composable call. It holds every argument of one AnimationRunner
 * invocation and, when called with a composer, replays that invocation with the new composer and a
 * refreshed change mask.
 */
package com.android.launcher3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

// Class representing a lambda function.
public final class CombineLambda extends Lambda<Object> implements Combiner {

    public final AnimationRunner target;
    public final boolean flagA;
    public final boolean flagB;
    public final EventChannel events;
    public final Modifier flow;
    public final EasingCurve interpolator;
    public final Callback callback;
    public final float startValue;
    public final float endValue;
    public final int mode;

    public CombineLambda(AnimationRunner target, boolean z, boolean z2, EventChannel events, 
            Modifier flow, EasingCurve interpolator, Callback callback, float startValue, float endValue, int i) {
        // Arity two matches combine, which receives the composer and an int argument.
        super(2);
        this.target = target;
        this.flagA = z;
        this.flagB = z2;
        this.events = events;
        this.flow = flow;
        this.interpolator = interpolator;
        this.callback = callback;
        this.startValue = startValue;
        this.endValue = endValue;
        this.mode = i;
    }

    @Override
    public Object combine(Object arg1, Object arg2) {
        ComposeHost composer = (ComposeHost) arg1;
        ((Number) arg2).intValue();
        // Sets bit 0 of the captured mask, then normalizes it with updateChangedFlags; the int
        // passed as arg2 is read but never used.
        final int flags = RecomposeScopeImplKt.updateChangedFlags(mode | 1);
        // Every argument except the composer and flags comes from the fields captured at
        // construction.
        this.target.invoke(
                this.flagA,
                this.flagB,
                this.events,
                this.flow,
                this.interpolator,
                this.callback,
                this.startValue,
                this.endValue,
                composer,
                flags);
        // Unit is returned only to satisfy the lambda's result type.
        return Unit.INSTANCE;
    }
}
