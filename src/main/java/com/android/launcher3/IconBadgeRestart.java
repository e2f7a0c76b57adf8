/*
 * Saved by IconBadge's recompose scope, so a restart repeats the call with the number it was first
 * given.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of ListItems.IconBadge: re-runs it with the saved number. */
public final class IconBadgeRestart implements Function2<Composer, Integer, Unit> {
    private final int number;
    private final int changed;

    public IconBadgeRestart(int number, int changed) {
        this.number = number;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing in 1 marks the re-run as forced, and updateChangedFlags adjusts the saved bits
        // before they are passed on.
        ListItems.IconBadge(this.number, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
