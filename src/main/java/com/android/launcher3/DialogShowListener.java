/*
 * Recolours an AlertDialog once it is on screen. Its positive, negative and neutral buttons take
 * the theme colour, and its window background takes the colour that the resource resolves to in
 * the given context.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

/**
 * Themes an alert dialog as it shows: its buttons take the theme color and its window the
 * background color (a color resource).
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final int themeColor;
    public final Context context;
    public final int backgroundColorRes;

    public DialogShowListener(AlertDialog dialog, int themeColor, Context context, int backgroundColorRes) {
        this.dialog = dialog;
        this.themeColor = themeColor;
        this.context = context;
        this.backgroundColorRes = backgroundColorRes;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE,
                DialogInterface.BUTTON_NEUTRAL};
        // A dialog that defines only some of the three buttons returns null for the others, which
        // are skipped.
        for (int which : buttons) {
            Button button = dialog.getButton(which);
            if (button != null) {
                button.setTextColor(themeColor);
            }
        }
        // The background is set only when the dialog has a window. The resource is resolved on
        // each show, so it follows the context's current theme.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(ContextCompat.getColor(context, backgroundColorRes)));
        }
    }
}
