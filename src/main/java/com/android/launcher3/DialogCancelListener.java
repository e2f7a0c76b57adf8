package com.android.launcher3;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogHost owner;

    public DialogCancelListener(DialogHost owner) {
        this.owner = owner;
    }

    /**
     * Forwards the host's tracked dialog, not the interface argument, and does nothing when none
     * is active.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
        DialogHost host = this.owner;
        Dialog activeDialog = host.activeDialog;
        if (activeDialog != null) {
            host.onCancel(activeDialog);
        }
    }
}
