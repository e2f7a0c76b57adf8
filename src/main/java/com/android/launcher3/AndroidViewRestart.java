/*
 * Holds the arguments of one composition of BufferedSource.textAndroidView, so that Compose can
 * run that call again with them when its restart scope is invalidated.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes BufferedSource.textAndroidView with the arguments of the last composition. */
public final class AndroidViewRestart implements Function2<Composer, Integer, Unit> {
    private final String text;
    private final Modifier modifier;
    private final long color;
    private final int changed;

    public AndroidViewRestart(String text, Modifier modifier, long color, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Setting the low bit with | 1 makes the rerun execute its body instead of skipping, and
        // updateChangedFlags adapts the stored flags for a restart; the force argument passed in
        // is not read.
        BufferedSource.textAndroidView(text, modifier, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
