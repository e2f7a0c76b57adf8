/*
 * Captures every argument of a ripple composable call so that the call can be replayed later as a
 * two-argument Compose lambda taking a Composer and an int. The constructor's last parameter,
 * stored in arity, picks the target: 0 replays RippleComposable.compose and any other value
 * replays RippleComposableAlt.compose. Both branches pass the same stored arguments in the same
 * order.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeRippleContent extends Lambda implements Function2 {
    /**
     * Set from the constructor's variant parameter, not from the lambda's declared arity, which
     * super(2) fixes at two.
     */
    public final int arity;
    public final ContentPaddingScope animationState;
    public final boolean enabled;
    public final Function2 primaryContent;
    public final Function2 secondaryContent;
    /**
     * The caller's changed bitmask, reused for each replay in place of the int passed to invoke.
     */
    public final int changed;
    public final ModifierState modifierState;
    public final EventChannel eventChannel;
    public final Function0 options;
    public final Modifier modifierChain;
    public final androidx.compose.runtime.internal.ComposableLambda theme;

    public ComposeRippleContent(androidx.compose.runtime.internal.ComposableLambda composableLambdaWrapper, Function0 action, Modifier modifierChain, Function2 primaryContent, Function2 secondaryContent, boolean enabled, ModifierState modifierState, ContentPaddingScope contentPaddingScope, EventChannel eventChannel, int changed, int variant) {
        super(2);
        arity = variant;
        theme = composableLambdaWrapper;
        options = action;
        this.modifierChain = modifierChain;
        this.primaryContent = primaryContent;
        this.secondaryContent = secondaryContent;
        this.enabled = enabled;
        this.modifierState = modifierState;
        animationState = contentPaddingScope;
        this.eventChannel = eventChannel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (arity) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Sets the lowest bit before updateChangedFlags runs; for example, a stored value
                // of 6 becomes 7, and 7 stays 7.
                int flags = changed | 1;
                androidx.compose.runtime.internal.ComposableLambda composableLambdaWrapper = theme;
                Function0 action = options;
                Modifier modifierChain = this.modifierChain;
                Function2 primaryContent = this.primaryContent;
                Function2 secondaryContent = this.secondaryContent;
                boolean enabled = this.enabled;
                RippleComposable.compose(composableLambdaWrapper, action, modifierChain, primaryContent, secondaryContent, enabled, modifierState, animationState, eventChannel, composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            }
            // Every variant other than 0 lands here; the body matches case 0 except for the target
            // compose method.
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = changed | 1;
                androidx.compose.runtime.internal.ComposableLambda composableLambdaWrapper = theme;
                Function0 action = options;
                Modifier modifierChain = this.modifierChain;
                Function2 primaryContent = this.primaryContent;
                Function2 secondaryContent = this.secondaryContent;
                boolean enabled = this.enabled;
                RippleComposableAlt.compose(composableLambdaWrapper, action, modifierChain, primaryContent, secondaryContent, enabled, modifierState, animationState, eventChannel, composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            }
        }
    }
}
