/*
 * Holds RenameDialog's arguments so that the recompose scope can call it again with the same
 * values when it is invalidated.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts LauncherUtils.RenameDialog with the arguments it was first called with. */
public final class RenameDialogLambda implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String initialName;
    public final Function1 onRenamed;
    public final Function0 onDismissRequest;
    /**
     * The first call's changed flags, reused on every restart.
     */
    public final int changed;
    public final int kind;

    public RenameDialogLambda(String title, String initialName, Function1 onRenamed, Function0 onDismissRequest,
            int changed, int kind) {
        this.title = title;
        this.initialName = initialName;
        this.onRenamed = onRenamed;
        this.onDismissRequest = onDismissRequest;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Setting bit 0 of changed forces the dialog to recompose rather than skip, and
        // updateChangedFlags adjusts the remaining bits for a restart; for example, changed 6
        // becomes 7 before that adjustment.
        LauncherUtils.RenameDialog(this.title, this.initialName, this.onRenamed, this.onDismissRequest, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
