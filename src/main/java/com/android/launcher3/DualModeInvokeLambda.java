/*
 * Wraps a modifier, a composable lambda and change flags into a two-argument function. When called
 * with a Composer, it hands them to one of two composable functions, chosen by the stored arity
 * value. The second call argument is ignored, and every call returns Unit.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DualModeInvokeLambda extends Lambda implements Function2 {

    public final Modifier container;
    public final ComposableLambda target;
    public final int flags;
    /**
     * Chooses between the two forwarding paths: 0 selects applyPreference, and every other value,
     * negative ones included, selects applyDefault.
     */
    public final int arity;

    public DualModeInvokeLambda(Modifier container, ComposableLambda target, int flags, int arity) {
        // Declares two parameters to the Kotlin Lambda base, matching invoke(composer, p2).
        super(2);
        this.arity = arity;
        this.container = container;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object p2) {
        // The second argument is only unboxed; its value is not used.
        ((Number) p2).intValue();

        // Selects which of the two composables this lambda invokes.
        switch(arity) {
            case 0:
                Composer composer2 = (Composer) composer;
                // Bit 0 is set before normalizing, so stored flags of 6 become 7 before
                // updateChangedFlags; both branches do the same, so either target receives
                // identical flags.
                int normalizedFlags = RecomposeScopeImplKt.updateChangedFlags((1 | this.flags));
                ComposableLambda target2 = this.target;
                PreferenceItems.applyPreference(this.container, target2, (Composer) composer2, normalizedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                int normalizedFlags2 = RecomposeScopeImplKt.updateChangedFlags((1 | this.flags));
                ComposableLambda target3 = this.target;
                DefaultPreferenceItems.applyDefault(this.container, target3, (Composer) composer3, normalizedFlags2);
                return Unit.INSTANCE;
            }
    }
}
