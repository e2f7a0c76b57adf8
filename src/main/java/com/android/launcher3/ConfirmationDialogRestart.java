/*
 * Re-runs BufferedSource.confirmationDialog with the two callbacks and changed flags kept from its
 * last composition, as a restart function the composer can invoke.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes BufferedSource.confirmationDialog with the arguments of the last composition. */
public final class ConfirmationDialogRestart implements Function2<Composer, Integer, Unit> {
    private final Function0 onConfirmed;
    private final Function0 onDismissRequest;
    /**
     * The changed bits from the composition being restarted, stored as they were received.
     */
    private final int changed;

    public ConfirmationDialogRestart(Function0 onConfirmed, Function0 onDismissRequest, int changed, int kind) {
        this.onConfirmed = onConfirmed;
        this.onDismissRequest = onDismissRequest;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Bit 0 is set before updateChangedFlags adjusts the flags, so the restarted call is
        // forced to recompose rather than skip.
        BufferedSource.confirmationDialog(onConfirmed, onDismissRequest, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
