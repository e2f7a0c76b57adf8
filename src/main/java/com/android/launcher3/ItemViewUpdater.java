/*
 * Refreshes on-screen views whose item is in a shared set: shortcut icons get updateState(false)
 * and widget host views get applyState.
 */
package com.android.launcher3;

import android.view.View;

import java.util.Collections;

import java.util.HashSet;
import java.util.Set;

public final class ItemViewUpdater implements ItemUpdater {
    public final HashSet items;
    public static volatile ItemViewUpdater sInstance;

    public ItemViewUpdater(int i) {
        this.items = new HashSet();
    }

    public ItemViewUpdater(HashSet set) {
        this.items = set;
    }

    public Set getItems() {
        Set unmodifiableSet;
        // The lock covers only creating the read-only view; the returned set is backed by items,
        // so later changes show through it.
        synchronized (this.items) {
            unmodifiableSet = Collections.unmodifiableSet(this.items);
        }
        return unmodifiableSet;
    }

    @Override
    public boolean updateViewForItem(View view, ItemInfo itemInfo) {
        if (itemInfo instanceof ShortcutInfo && (view instanceof BubbleTextView) && this.items.contains(itemInfo)) {
            ((BubbleTextView) view).updateState(false);
        } else if ((view instanceof LauncherWidgetHostView) && (itemInfo instanceof LauncherAppWidgetInfo) && this.items.contains(itemInfo)) {
            ((LauncherWidgetHostView) view).applyState();
        }
        // False is returned for every view, whether or not it was refreshed.
        return false;
    }
}
