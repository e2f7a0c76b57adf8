package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes BufferedSource.navigationScaffold with the arguments of the last composition. */
public final class ScaffoldRestart implements Function2<Composer, Integer, Unit> {
    private final ContextCaptureKey navController;
    private final int changed;

    public ScaffoldRestart(ContextCaptureKey navController, int changed, int kind) {
        this.navController = navController;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        BufferedSource.navigationScaffold(navController, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
