package com.android.launcher3;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Items the model adds to the home screen (Launcher3's AddWorkspaceItemsTask; kind 0, the only one
 * made): each goes to the first free cell of the home-screen pages, in page order, is shown there
 * and written to the favourites. An item that finds no free cell is left out.
 */
public final class ItemsUpdate {
    public final int kind;
    public final ArrayList<ItemInfo> items;

    public ItemsUpdate(int kind, ArrayList<ItemInfo> items) {
        this.kind = kind;
        this.items = items;
    }

    public void bindTo(Launcher launcher) {
        ModelWriter writer = new ModelWriter(launcher);
        for (ItemInfo item : items) {
            int[] cell = new int[2];
            long screenId = launcher.accessibilityDelegate.getDropPosition(item, cell);
            if (screenId == -1) {
                Log.w("ItemsUpdate", "No room on the home screen for " + item.title);
                continue;
            }
            item.container = ItemInfo.CONTAINER_DESKTOP;
            item.screenId = screenId;
            item.cellX = cell[0];
            item.cellY = cell[1];
            launcher.bindItems(Collections.singletonList(item), true);
            writer.addItemToDatabase(item);
        }
    }
}
