/*
 * Passes a click on a dialog's list row to the holder's DialogInterface.OnClickListener, giving it
 * the dialog and the row position. It then dismisses the dialog unless the holder's keepOpen flag
 * is set.
 */
package com.android.launcher3;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final ListenerHolder holder;
    public final DialogHolder dialog;

    public DialogItemClickListener(ListenerHolder listenerHolder, DialogHolder dialogHolder) {
        this.holder = listenerHolder;
        this.dialog = dialogHolder;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        ListenerHolder listenerHolder = this.holder;
        DialogInterface.OnClickListener onClickListener = listenerHolder.onClickListener;
        onClickListener.onClick(this.dialog.dialog, i);
        // The listener runs before any dismissal, so the dialog is still open during the callback.
        if (!listenerHolder.keepOpen) {
            this.dialog.dialog.dismiss();
        }
    }
}
