/*
 * Runs deferred work for a popup holder, and the stage picks the work. Stage 0 marks the content
 * view for layout again; other stages reshow the popup when its view can hold more items.
 */
package com.android.launcher3;

import android.view.View;

import java.util.WeakHashMap;

public final class DeferredViewRunnable implements Runnable {

    public final int stage;
    public final PopupHolder owner;

    public DeferredViewRunnable(PopupHolder popup, int stage) {
        this.stage = stage;
        this.owner = popup;
    }

    @Override
    public final void run() {

        PopupHolder holder = owner;

        switch (stage) {
            case 0:
                ContentView view = holder.view;
                if (view != null) {
                    // needsLayout is set before requestLayout so the layout pass that follows sees
                    // the flag.
                    view.needsLayout = true;
                    view.requestLayout();
                }
                break;

            default:
                View view2 = holder.view;
                if (view2 != null) {
                    WeakHashMap viewMap = ViewUtils.viewMap;
                    // The popup is shown only when the view is attached, has more items than child
                    // views, and has at most maxItems children; otherwise nothing happens.
                    if (view2.isAttachedToWindow() && holder.view.getCount() > holder.view.getChildCount() && holder.view.getChildCount() <= holder.maxItems) {
                        // Input method mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, so the popup
                        // does not take keyboard focus.
                        holder.popupWindow.setInputMethodMode(2);
                        holder.show();
                        return;
                    }
                    return;
                }
        }
    }
}
