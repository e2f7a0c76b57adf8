package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts a drawer section of LauncherUtils with the navigator it was first called with: kind 1 is
 * DrawerFoldersSection, any other kind DrawerTabsSection.
 */
public final class FolderLambda implements Function2<Composer, Integer, Unit> {
    public final ContextCaptureKey navController;
    public final int changed;
    public final int kind;

    public FolderLambda(ContextCaptureKey navController, int changed, int kind) {
        this.navController = navController;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 1) {
            LauncherUtils.DrawerFoldersSection(this.navController, composer, flags);
        } else {
            LauncherUtils.DrawerTabsSection(this.navController, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
