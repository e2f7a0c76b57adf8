package com.android.launcher3;

import android.view.View;

/**
 * An item operator (Launcher3's Workspace.ItemOperator) under the name IapPurchaseController gives it:
 * asked about each item view of the home screen (Workspace.mapOverItems); true stops the walk.
 */
public interface DefaultProvider extends ItemOperator {
    boolean matchesItem(View view, ItemInfo info);

    @Override
    default boolean evaluate(ItemInfo info, View view) {
        return matchesItem(view, info);
    }
}
