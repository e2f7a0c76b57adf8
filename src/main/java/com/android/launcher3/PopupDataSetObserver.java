/*
 * Keeps a ListPopupWindow in step with its adapter's data. When the data changes the popup is
 * shown again, but only if it is already visible, so it can lay itself out for the new content;
 * when the data is invalidated the popup is dismissed.
 */
package com.android.launcher3;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ListPopupWindow;

public final class PopupDataSetObserver extends DataSetObserver {
    public final ListPopupWindow popup;

    public PopupDataSetObserver(ListPopupWindow popupHolder) {
        super();
        this.popup = popupHolder;
    }

    @Override
    public final void onChanged() {
        ListPopupWindow popupHolder = this.popup;
        if (popupHolder.isShowing()) {
            popupHolder.show();
        }
    }

    @Override
    public final void onInvalidated() {
        this.popup.dismiss();
    }
}
