/*
 * Holds the arguments of one PermissionRequestDialog call so that Compose can call it again when
 * its scope recomposes. The kind argument is accepted but not kept.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeFunctions.PermissionRequestDialog with the arguments it was first called with. */
public final class DialogRestarter implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final String text;
    private final Function0<Unit> onDismissRequest;
    private final Function0<Unit> onConfirmed;
    private final int flags;

    public DialogRestarter(String title, String text, Function0<Unit> onDismissRequest, Function0<Unit> onConfirmed, int flags, int kind) {
        this.title = title;
        this.text = text;
        this.onDismissRequest = onDismissRequest;
        this.onConfirmed = onConfirmed;
        this.flags = flags;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Setting bit 0 of the flags forces this restarted call to run again rather than be
        // skipped. updateChangedFlags adapts the saved flags for the call. The callbacks are
        // passed in the same order as the original call, dismiss first and confirm second.
        ComposeFunctions.PermissionRequestDialog(title, text, onDismissRequest, onConfirmed, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
