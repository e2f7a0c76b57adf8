package com.android.launcher3;

import android.view.View;

/**
 * An item operator (Launcher3's Workspace.ItemOperator) under the first commit's name for it, as
 * ItemViewUpdater implements it: asked about each item view of the home screen
 * (Workspace.mapOverItems); true stops the walk.
 */
public interface ItemUpdater extends ItemOperator {
    boolean updateViewForItem(View view, ItemInfo itemInfo);

    @Override
    default boolean evaluate(ItemInfo info, View view) {
        return updateViewForItem(view, info);
    }
}
