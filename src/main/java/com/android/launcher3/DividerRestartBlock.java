/*
 * Stores the arguments of one drawDivider call so that Compose can run it again when its scope is
 * invalidated. invoke ignores the flags Compose passes in and sends the stored mask instead.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Reruns SignatureHelper.drawDivider with the arguments it was first called with.
 */
public final class DividerRestartBlock implements Function2<Composer, Integer, Unit> {
    public final SignatureHelper owner;
    public final Modifier modifier;
    public final float thickness;
    public final long color;
    public final int changed;

    public DividerRestartBlock(SignatureHelper owner, Modifier modifier, float thickness, long color, int changed) {
        this.owner = owner;
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // ORing in 1 sets the lowest changed bit, which Compose treats as forcing this rerun to
        // recompose.
        this.owner.drawDivider(this.modifier, this.thickness, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
