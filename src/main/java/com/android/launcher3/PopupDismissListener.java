/*
 * When the popup is dismissed, detaches the global layout listener from the anchor view's tree
 * observer, so it no longer fires for a popup that is gone.
 */
package com.android.launcher3;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener
{
    public final PopupHost anchor;
    public final GlobalLayoutDispatcher layoutListener;
    
    public PopupDismissListener(final PopupHost anchor, final GlobalLayoutDispatcher layoutListener) {
        this.anchor = anchor;
        this.layoutListener = layoutListener;
    }
    
    @Override
    public final void onDismiss() {
        final ViewTreeObserver viewTreeObserver = this.anchor.anchorView.getViewTreeObserver();
        // The observer is null-checked first; removeGlobalOnLayoutListener is the older name of
        // removeOnGlobalLayoutListener.
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}
