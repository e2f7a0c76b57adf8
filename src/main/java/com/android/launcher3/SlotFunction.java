/*
 * Two-argument callback that Compose runs with a Composer and an Integer. Kind 0 renders the intro
 * screen for the owner, and every other kind throws UnsupportedOperationException.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SlotFunction implements Function2 {
    public final int kind;
    public final Function0 owner;
    public final int index;

    public SlotFunction(Function0 owner, int i, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Sets the lowest bit of the stored index before it is turned into changed flags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                PackageObserverRegistry.introScreen(this.owner, composer, flags);
                return Unit.INSTANCE;
            default:
                // Kinds 1 to 3 (the default) moved, verbatim, to SlotFunctionLeftOut.
                throw new UnsupportedOperationException("SlotFunction kind " + this.kind);
        }
    }
}
