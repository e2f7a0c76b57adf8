/*
 * A Compose content lambda for the confirm button of the weather location dialog. When called by
 * the composer it either skips an unchanged group or emits the button with the localized OK label.
 * The click handler pushes both drafts into their preferences and then hides the dialog through
 * setShowDialog, so the drafts stay apart from the settings until confirmed.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import projekt.launcher.R;

/**
 * The weather location dialog's confirm button: stores the dialog's drafts (automatic location on
 * or off, the typed location) in their settings and closes the dialog.
 */
public final class ContextBoundAction implements Function2 {
    public final Function1 setShowDialog;
    public final MutableState autoLocationDraft;
    public final MutableState locationDraft;
    public final Preference autoLocationPref;
    public final Preference locationPref;

    public ContextBoundAction(Function1 setShowDialog, MutableState autoLocationDraft, MutableState locationDraft,
            Preference autoLocationPref, Preference locationPref) {
        this.setShowDialog = setShowDialog;
        this.autoLocationDraft = autoLocationDraft;
        this.locationDraft = locationDraft;
        this.autoLocationPref = autoLocationPref;
        this.locationPref = locationPref;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bits 0-1 of changed equal to 2 mean no input changed; with skipping allowed, the
        // previous output stands (changed 2 skips, 0 or 3 composes).
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The drafts are read when clicked, not at composition, and both settings are stored
        // before the dialog closes.
        Function0 save = () -> {
            autoLocationPref.set(autoLocationDraft.getValue());
            locationPref.set(locationDraft.getValue());
            setShowDialog.invoke(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        PermissionRationaleDialog.button(StringResources_androidKt.stringResource(R.string.ok, composer, 0), save, composer);
        return Unit.INSTANCE;
    }
}
