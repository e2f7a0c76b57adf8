/*
 * Packages the arguments of a BorderContent.compose call so the call can be replayed later as a
 * two-argument function taking a Composer and an int. The fields keep each argument as given, and
 * invoke passes them back to BorderContent.compose in the same order, adding the Composer it
 * receives. The int passed to invoke is converted but its value is not used; the two flag ints
 * handed on are recomputed from the stored changedFlags and defaultFlags instead.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeBorderAction extends Lambda implements Function2 {
    public final float value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onFinished;
    public final CoroutineScopeRef scopeRef;
    public final EventChannel events;
    public final int steps;
    public final ComposableLambda firstContent;
    public final ComposableLambda secondContent;
    public final FloatRange range;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeBorderAction(float f, Function1 function1, Modifier modifierChain, boolean z, Function0 action, CoroutineScopeRef coroutineScopeRef, EventChannel eventChannel, int i, ComposableLambda composableLambda, ComposableLambda composableLambda2, FloatRange floatRange, int i2, int i3) {
        // The arity of 2 matches the two parameters that invoke takes from Function2.
        super(2);
        this.value = f;
        this.onValueChange = function1;
        this.modifier = modifierChain;
        this.enabled = z;
        this.onFinished = action;
        this.scopeRef = coroutineScopeRef;
        this.events = eventChannel;
        this.steps = i;
        this.firstContent = composableLambda;
        this.secondContent = composableLambda2;
        this.range = floatRange;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing with 1 sets the lowest bit of the stored changed flags before updateChangedFlags
        // adjusts them. The default flags get the same adjustment without that bit.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        int i = this.steps;
        ComposableLambda composableLambda = this.firstContent;
        // The order must match BorderContent.compose exactly: the eleven stored values, then the
        // composer, then the two adjusted flag ints.
        BorderContent.compose(this.value, this.onValueChange, this.modifier, this.enabled, this.onFinished, this.scopeRef, this.events, i, composableLambda, this.secondContent, this.range, composer, changed, changed2);
        return Unit.INSTANCE;
    }
}
