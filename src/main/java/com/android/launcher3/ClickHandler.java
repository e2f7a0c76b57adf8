/*
 * Sends a view click to one of several behaviours. The integer kind, fixed at construction, picks
 * the behaviour, and the target object is cast to the type that kind expects. Kinds 0 to 3 finish
 * an action mode, route a dialog button click, forward the click to an adapter's listener, or
 * toggle a grid-span state. Any other kind collapses a toolbar's expanded action view. If the
 * target does not match its kind, the first click throws ClassCastException.
 */
package com.android.launcher3;

import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((ActionModeBase) target).finish();
                return;
            case 1:
                AlertDialogController controller = (AlertDialogController) target;
                // Only a clicked button that has a stored message produces one. Message.obtain
                // copies that message, so the stored template stays usable for later clicks. A
                // click on any other view yields null and sends nothing, but the dismiss message
                // below is still sent.
                Message buttonMessage = (view != controller.positiveButton || controller.positiveMessage == null) ? (view == controller.negativeButton && controller.negativeMessage != null) ? Message.obtain(controller.negativeMessage) : (view == controller.neutralButton && controller.neutralMessage != null) ? Message.obtain(controller.neutralMessage) : null : Message.obtain(controller.positiveMessage);
                if (buttonMessage != null) {
                    buttonMessage.sendToTarget();
                }
                // message 1 dismisses the dialog
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                return;
            case 2:
                AllAppsAdapter adapter = (AllAppsAdapter) this.target;
                adapter.clickListener.onClick(view, adapter.item, null);
                return;
            case 3:
                GridSpanHandler gridSpanHandler = (GridSpanHandler) this.target;
                int i = gridSpanHandler.state;
                // Swaps states 1 and 2: 1 becomes 2 and 2 becomes 1. Any other state is left as it
                // is.
                if (i != 1) {
                    if (i != 2) {
                        return;
                    }
                    gridSpanHandler.setState(1);
                    return;
                }
                gridSpanHandler.setState(2);
                return;
            default:
                // A toolbar with no expanded presenter, or with no expanded item, makes this click
                // do nothing.
                ToolbarMenuPresenter toolbarMenuPresenter = ((Toolbar) this.target).mExpandedMenuPresenter;
                ItemInfo3 itemInfo3 = toolbarMenuPresenter == null ? null : toolbarMenuPresenter.expandedItem;
                if (itemInfo3 != null) {
                    itemInfo3.collapseActionView();
                    return;
                }
                return;
        }
    }
}
