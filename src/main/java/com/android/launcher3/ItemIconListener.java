package com.android.launcher3;

/** Told when an item's icon has been loaded or changed. */
public interface ItemIconListener {
    void onItemIconUpdated(ItemInfoWithIcon itemInfo);
}
