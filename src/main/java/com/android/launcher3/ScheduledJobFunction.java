/*
 * Holds the arguments of a SpecUtils.render call so the call can be run again as a Composer
 * restart callback. invoke takes the composer and an Integer, ignores the Integer's value, and
 * passes the stored modifier, bounds, name, tag, action and priority back to render.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScheduledJobFunction implements BiCallback {
    public final Modifier owner;
    public final AnimationBounds source;
    public final String name;
    public final String tag;
    public final Function0 policy;
    public final int flags;
    public final int priority;

    public Object invoke(Object obj, Object obj2) {
        Composer r = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the stored flags before converting them, e.g. stored flags 6
        // become 7 before updateChangedFlags.
        int dirtyFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Function0 action = this.policy;
        int priority = this.priority;
        SpecUtils.render(
                this.owner,
                this.source,
                this.name,
                this.tag,
                action,
                r,
                dirtyFlags,
                priority);
        return Unit.INSTANCE;
    }

    public ScheduledJobFunction(
            Modifier modifierChain,
            AnimationBounds animationBounds,
            String name,
            String tag,
            Function0 action,
            int flags,
            int priority) {
        this.owner = modifierChain;
        this.source = animationBounds;
        this.name = name;
        this.tag = tag;
        this.policy = action;
        this.flags = flags;
        this.priority = priority;
    }
}
