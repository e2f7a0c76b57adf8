/*
 * Tracks the item that sorts first under the folder position comparator so the folder's
 * showMaskIcon flag can be copied onto it. The constructor registers the watcher with the folder;
 * closing the folder clears the cached item, getFirstItem looks it up again on demand, and
 * syncMaskIcon writes only to an item already cached.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import com.android.launcher3.folder.Folder;

import java.util.Iterator;

public final class FolderMaskWatcher implements FolderListener {
    public final FolderInfo folderInfo;
    public ShortcutInfo firstItem;

    public FolderMaskWatcher(FolderInfo folderInfo) {
        Intrinsics.checkNotNullParameter(folderInfo, "info");
        this.folderInfo = folderInfo;
        folderInfo.addListener(this);
    }

    public void syncMaskIcon() {
        ItemInfoWithIcon itemInfoWithIcon = firstItem;
        if (itemInfoWithIcon != null) {
            itemInfoWithIcon.showMaskIcon = folderInfo.showMaskIcon;
        }
    }

    @Override
    public void onTitleChanged(String str) {
    }

    @Override
    public void onItemAdded(ShortcutInfo shortcutInfo, int i) {
    }

    @Override
    public void onItemRemoved(ShortcutInfo shortcutInfo) {
    }

    @Override
    public void onOpened() {
    }

    @Override
    public void onClosed(boolean z) {
        firstItem = null;
    }

    @Override
    public void onItemsChanged(boolean animate) {
        // The items took other places: the first one is looked up again.
        firstItem = null;
    }

    public ShortcutInfo getFirstItem() {
        if (firstItem == null) {
            Iterable<ShortcutInfo> iterable = folderInfo.contents;
            Intrinsics.checkNotNullExpressionValue(iterable, "contents");
            ItemPositionComparator comparator = Folder.ITEM_POS_COMPARATOR;
            Intrinsics.checkNotNullExpressionValue(comparator, "ITEM_POS_COMPARATOR");
            Iterator<ShortcutInfo> iterator = iterable.iterator();
            ShortcutInfo obj;
            // A later item replaces the current one only when compare returns a positive value, so
            // ties keep the earlier item: for x, y, z with compare(x, y) > 0, y replaces x, and z
            // then wins only if compare(y, z) > 0.
            if (!iterator.hasNext()) {
                obj = null;
            } else {
                obj = iterator.next();
                while (iterator.hasNext()) {
                    ShortcutInfo next = iterator.next();
                    if (comparator.compare(obj, next) > 0) {
                        obj = next;
                    }
                }
            }
            firstItem = obj;
        }
        ShortcutInfo shortcutInfo = firstItem;
        // An empty folder leaves firstItem null, so this check throws instead of returning null.
        Intrinsics.checkNotNull(shortcutInfo);
        return shortcutInfo;
    }
}
