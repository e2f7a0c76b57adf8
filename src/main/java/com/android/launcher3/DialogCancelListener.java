/*
 * Forwards a dialog's cancel event to the DialogFragment that owns it.
 */
package com.android.launcher3;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogFragment owner;

    public DialogCancelListener(DialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        DialogFragment host = this.owner;
        // Passes the fragment's current dialog, not the callback argument, and does nothing when
        // the fragment holds no dialog.
        Dialog activeDialog = host.getDialog();
        if (activeDialog != null) {
            host.onCancel(activeDialog);
        }
    }
}
