/*
 * Hosts a dialog in a DialogFragment. onCreateDialog returns the caller-supplied alertDialog when
 * one is set. Otherwise it turns off dialog showing and lazily builds an empty AlertDialog from
 * the host activity, reusing it on later calls. A cancel is forwarded to cancelListener if one is
 * set.
 */
package com.android.launcher3;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public class AlertDialogFragment extends DialogFragment {
    public AlertDialog alertDialog;
    public AlertDialog fallbackDialog;

    public DialogInterface.OnCancelListener cancelListener;

    public AlertDialogFragment() {}

    public AlertDialogFragment(int i) {}

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        if (alertDialog != null) {
            return alertDialog;
        } else {
            // With no supplied dialog the fragment shows nothing, and the fallback only gives
            // onCreateDialog a non-null result.
            setShowsDialog(false);
            if (fallbackDialog == null) {
                Activity activity = getActivity();
                // Throws if the fragment is not attached to an activity.
                Intrinsics.checkNotNull(activity);
                fallbackDialog = new AlertDialog.Builder(activity).create();
            }
            return fallbackDialog;
        }
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }
}
