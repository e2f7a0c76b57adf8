package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts a folder editor page of LauncherUtils with the index and navigator it was first called
 * with: kind 0 is DrawerFolderEntry, any other kind DrawerTabEntry.
 */
public final class FolderEntryLambda implements Function2<Composer, Integer, Unit> {
    public final int index;
    public final ContextCaptureKey navController;
    public final int changed;
    public final int kind;

    public FolderEntryLambda(int index, ContextCaptureKey navController, int changed, int kind) {
        this.index = index;
        this.navController = navController;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 0) {
            LauncherUtils.DrawerFolderEntry(this.index, this.navController, composer, flags);
        } else {
            LauncherUtils.DrawerTabEntry(this.index, this.navController, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
