/*
 * Keeps the app and dismiss callback of one composition of BufferedSource.appInfoDialog, so
 * Compose can run the dialog again with them.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes BufferedSource.appInfoDialog with the arguments of the last composition. */
public final class AppInfoDialogRestart implements Function2<Composer, Integer, Unit> {
    private final AppEntry app;
    private final Function0 onDismiss;
    private final int changed;

    public AppInfoDialogRestart(AppEntry app, Function0 onDismiss, int changed, int kind) {
        this.app = app;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The | 1 bit forces the rerun to execute instead of skipping, and the stored flags are
        // used in place of the incoming force argument.
        BufferedSource.appInfoDialog(app, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
