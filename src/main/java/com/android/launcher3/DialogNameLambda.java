/*
 * Holds the arguments of one ConfirmDialog call so that Compose can call it again when its scope
 * recomposes.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts LauncherUtils.ConfirmDialog with the arguments it was first called with. */
public final class DialogNameLambda implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final Function0 onConfirmed;
    public final Function0 onDismissRequest;
    public final int changed;
    public final int kind;

    public DialogNameLambda(String title, Function0 onConfirmed, Function0 onDismissRequest, int changed, int kind) {
        this.title = title;
        this.onConfirmed = onConfirmed;
        this.onDismissRequest = onDismissRequest;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Setting bit 0 of the changed flags forces the restarted call to run rather than skip.
        // updateChangedFlags converts the stored flags for the new call. ConfirmDialog takes the
        // flags and composer first, then the two callbacks, then the title.
        LauncherUtils.ConfirmDialog(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer,
                this.onConfirmed, this.onDismissRequest, this.title);
        return Unit.INSTANCE;
    }
}
