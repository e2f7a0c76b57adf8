/*
 * Reruns one permission rationale dialog when Compose recomposes its scope. The constructor saves
 * the text, both callbacks, the call's flags and a kind, and each invoke passes those same
 * arguments back to the matching ComposeFunctions dialog, so a rerun shows what the first call
 * showed.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts one of ComposeFunctions' permission rationale dialogs with the arguments it was first
 * called with: kind 2 the calendar one, 3 the storage one, 4 the location one.
 */
public final class PermissionDialogRestarter implements Function2<Composer, Integer, Unit> {
    private final String text;
    private final Function0<Unit> onDismissRequest;
    private final Function0<Unit> onConfirmed;
    private final int flags;
    private final int kind;

    public PermissionDialogRestarter(String text, Function0<Unit> onDismissRequest, Function0<Unit> onConfirmed, int flags, int kind) {
        this.text = text;
        this.onDismissRequest = onDismissRequest;
        this.onConfirmed = onConfirmed;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The saved flags, with the lowest bit set, go through the runtime's updateChangedFlags to
        // become the changed mask; the Integer argument is never read.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        switch (this.kind) {
            case 2:
                ComposeFunctions.ShowCalendarPermissionDialog(changed, composer, onDismissRequest, onConfirmed, text);
                break;
            case 3:
                ComposeFunctions.ShowStoragePermissionDialog(changed, composer, onDismissRequest, onConfirmed, text);
                break;
            // Any kind other than 2 or 3 lands here, so kind 4 and kind 0 both show the location
            // dialog.
            default:
                ComposeFunctions.ShowLocationPermissionDialog(changed, composer, onDismissRequest, onConfirmed, text);
                break;
        }
        return Unit.INSTANCE;
    }
}
