/*
 * Two-argument lambda that holds the arguments for a ModifierOps.apply call: a modifier, two long
 * offsets, flags, a ratio and change bits. Invoking it with a Composer replays that call with the
 * stored values and returns Unit.
 */
package com.android.launcher3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierFunction extends Lambda implements Function2 {
    public final int changes;
    public final long endOffset;
    public final int flags;
    public final Modifier modifier;
    public final float ratio;
    public final long startOffset;

    public ModifierFunction(Modifier modifierChain, long j, long j2, int i, float f, int i2) {
        super(2);
        this.modifier = modifierChain;
        this.startOffset = j;
        this.endOffset = j2;
        this.flags = i;
        this.ratio = f;
        this.changes = i2;
    }

    @Override // com.android.launcher3.Function2
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Number) arg1).intValue();
        // Bit 0 is set on the stored change bits before they go through updateChangedFlags. The
        // other stored values are passed unchanged.
        ModifierOps.apply(this.modifier, this.startOffset, this.endOffset, this.flags, this.ratio, composer, RecomposeScopeImplKt.updateChangedFlags(this.changes | 1));
        return Unit.INSTANCE;
    }
}
