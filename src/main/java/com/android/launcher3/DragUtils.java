package com.android.launcher3;

import android.view.View;

import com.android.launcher3.popup.PopupContainerWithArrow;

/**
 * Starting a drag of a home-screen item (Launcher3's ItemLongClickListener.canStartDrag and beginDrag),
 * as ActionLongClickListener calls them.
 */
public final class DragUtils {
    private DragUtils() {
    }

    /** Whether a new drag may start: the launcher is there and no drag runs already. */
    public static boolean isValid(Launcher launcher) {
        return launcher != null && launcher.dragController.dragObject == null && !launcher.dragController.isDragging();
    }

    /**
     * Opens the icon's popup and picks the item up: with the popup open, the drag starts only once the
     * finger moves away (the popup then closes).
     */
    public static void startDrag(View view, Launcher launcher, ItemInfo item, BindSession options) {
        PopupContainerWithArrow popup = PopupContainerWithArrow.showForIcon(view);
        launcher.dragController.startDrag(view, item, popup != null);
    }
}
