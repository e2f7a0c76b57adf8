/*
 * Holds the arguments of a composable call so it can be replayed later. The constructor used fixes
 * resumeLabel. Given a Composer and an Integer, combine forwards the stored modifier, timestamp,
 * handler, flag and bits to either PackageWaitKt.vectorDrawableAttrs or DragUtils.dispatch. All
 * fields are final, so each instance replays the same arguments on every call.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionFunction implements Combiner {
    public final int bits;
    public final Modifier owner;
    public final long timestamp;
    public final Function1 handler;
    public final boolean flagEnabled;
    public final int resumeLabel;

    /**
     * Sets resumeLabel to 1, so combine takes the default branch and calls DragUtils.dispatch. It
     * differs from the other constructor only in the order of the boolean and function parameters.
     */
    public ActionFunction(Modifier modifierChain, long j, Function1 function1, boolean z, int i){
        this.resumeLabel = 1;
        this.owner = modifierChain;
        this.timestamp = j;
        this.handler = function1;
        this.flagEnabled = z;
        this.bits = i;
    }

    /**
     * Sets resumeLabel to 0, which routes combine to PackageWaitKt.vectorDrawableAttrs.
     */
    public ActionFunction(Modifier modifierChain, long j, boolean z, Function1 function1, int i){
        this.resumeLabel = 0;
        this.owner = modifierChain;
        this.timestamp = j;
        this.flagEnabled = z;
        this.handler = function1;
        this.bits = i;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        int i = this.resumeLabel;
        // The constructor used decides which target receives the stored arguments
        switch (i){
            case 0:
                ((Integer) obj2).getClass();
                // OR-ing 1 into the stored bits sets the lowest flag bit before updateChangedFlags
                // runs; for example, bits 4 becomes 5.
                int normalizeFlags = RecomposeScopeImplKt.updateChangedFlags(this.bits | 1);
                boolean z = this.flagEnabled;
                Function1 function1 = this.handler;
                PackageWaitKt.vectorDrawableAttrs(normalizeFlags, this.timestamp, (Composer) obj, function1, owner, z);
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int normalizeFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.bits | 1);
                Function1 function12 = this.handler;
                boolean z2 = this.flagEnabled;
                Modifier modifierChain2 = this.owner;
                DragUtils.dispatch(normalizeFlags2, this.timestamp, composer, function12, modifierChain2, z2);
                return Unit.INSTANCE;
        }
    }
}
