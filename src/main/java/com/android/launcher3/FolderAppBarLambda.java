/*
 * Keeps the arguments of one LauncherUtils.FolderAppBar call so that the composable can be called
 * again with them when Compose recomposes its scope; invoke hands the stored values over with the
 * composer it is given.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts LauncherUtils.FolderAppBar with the arguments it was first called with. */
public final class FolderAppBarLambda implements Function2<Composer, Integer, Unit> {
    public final Function0 onBack;
    public final ContextCaptureKey navController;
    public final String title;
    /**
     * The caller's changed mask, read again on each invoke.
     */
    public final int changed;

    public FolderAppBarLambda(Function0 onBack, ContextCaptureKey navController, String title, int changed) {
        this.onBack = onBack;
        this.navController = navController;
        this.title = title;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The force argument is not read; changed | 1 sets the mask's lowest bit, the force bit,
        // before updateChangedFlags adjusts it.
        LauncherUtils.FolderAppBar(this.onBack, this.navController, this.title, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
