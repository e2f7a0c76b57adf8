package com.android.launcher3;

import android.view.View;

import java.util.HashSet;

/**
 * An item operator over a set of changed items (Launcher3's Workspace.updateShortcuts): each
 * shortcut's icon in the set shows the shortcut as it is now. kind is the operator's role where it
 * was made: 4, the model's shortcuts-changed task (TypedItemList type 1).
 */
public final class ItemSetMatcher implements ItemOperator {
    public final int kind;
    public final HashSet<ItemInfo> items;

    public ItemSetMatcher(int kind, HashSet<ItemInfo> items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public boolean evaluate(ItemInfo info, View view) {
        if (view instanceof BubbleTextView && info instanceof ShortcutInfo && items.contains(info)) {
            ((BubbleTextView) view).applyItemState((ShortcutInfo) info, false);
        }
        return false;
    }
}
