/*
 * Draws a dialog's cancel button as a composable slot. Tapping it calls setShowDialog with false,
 * which hides the dialog and stores nothing.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import projekt.launcher.R;

/** A dialog's cancel button (kind 2: the weather location dialog): closes it, storing nothing. */
public final class TextFieldLambda implements Function2 {
    public final int kind;
    public final Function1 setShowDialog;

    public TextFieldLambda(int kind, Function1 setShowDialog) {
        this.kind = kind;
        this.setShowDialog = setShowDialog;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The low two change bits equal to 2 mean the inputs are unchanged. If the composer may
        // also skip, the button from the last composition stays as it is.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function0 close = () -> {
            setShowDialog.invoke(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        // The label is the cancel string resource, read in the current composition so that it
        // follows the locale.
        PermissionRationaleDialog.button(StringResources_androidKt.stringResource(R.string.cancel, composer, 0), close, composer);
        return Unit.INSTANCE;
    }
}
