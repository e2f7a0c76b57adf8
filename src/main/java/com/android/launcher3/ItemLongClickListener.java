package com.android.launcher3;

import android.view.View;

import com.android.launcher3.popup.PopupContainerWithArrow;

/**
 * The long press of an app icon (Launcher3's ItemLongClickListener): it opens the icon's popup
 * (PopupContainerWithArrow); an icon of the home screen or the dock is also picked up for a drag,
 * which starts once the finger moves away (the popup then closes). Nothing happens while a drag
 * runs or while the launcher is not at its home screen or the drawer.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public static final ItemLongClickListener INSTANCE = new ItemLongClickListener();

    private ItemLongClickListener() {
    }

    @Override
    public boolean onLongClick(View v) {
        Launcher launcher = Launcher.getLauncher(v.getContext());
        if (!(v.getTag() instanceof ItemInfo) || launcher.dragController.dragObject != null
                || launcher.dragController.isDragging()) {
            return false;
        }
        ItemInfo item = (ItemInfo) v.getTag();
        PopupContainerWithArrow popup = PopupContainerWithArrow.showForIcon(v);
        if (item.isOnWorkspaceOrHotseat()) {
            launcher.dragController.startDrag(v, item, popup != null);
        }
        return popup != null || item.isOnWorkspaceOrHotseat();
    }
}
