/*
 * A two-argument lambda that replays a dispatch call with captured arguments. Given a Composer and
 * an int, it calls owner.dispatch with the stored interpolator modifier, lerp and elapsed time,
 * then returns Unit.
 */
package com.android.launcher3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ScaledTransitionAction extends Lambda implements BinaryCombiner {
    public final long $elapsedMillis;
    public final int $flags;
    public final Modifier $interpolator;
    public final float $lerp;
    public final Dispatcher owner;

    public ScaledTransitionAction(Dispatcher owner, Modifier interpolator, float lerp, long elapsedMillis, int flags) {
        super(2);
        this.owner = owner;
        this.$interpolator = interpolator;
        this.$lerp = lerp;
        this.$elapsedMillis = elapsedMillis;
        this.$flags = flags;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The captured flags get bit 1 set before updateChangedFlags adjusts them for the nested
        // call; for example, flags 4 become 5 before that adjustment.
        int scheme = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
        this.owner.dispatch(this.$interpolator, this.$lerp, this.$elapsedMillis, composer, scheme);
        return Unit.INSTANCE;
    }
}
