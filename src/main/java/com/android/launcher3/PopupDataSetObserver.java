package com.android.launcher3;

import android.database.DataSetObserver;

public final class PopupDataSetObserver extends DataSetObserver {
    public final PopupHolder popup;

    public PopupDataSetObserver(PopupHolder popupHolder) {
        super();
        this.popup = popupHolder;
    }

    @Override
    public final void onChanged() {
        PopupHolder popupHolder = this.popup;
        // Data changes refresh only a visible popup; a hidden one is left alone.
        if (popupHolder.popupWindow.isShowing()) {
            popupHolder.update();
        }
    }

    @Override
    public final void onInvalidated() {
        // Invalidated data closes the popup whether or not it is showing.
        this.popup.dismiss();
    }
}
