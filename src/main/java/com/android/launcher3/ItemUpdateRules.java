package com.android.launcher3;

/** Which items notification dots and shortcuts follow (NotificationKey.tryUpdate). */
public final class ItemUpdateRules {
    private ItemUpdateRules() {
    }

    /** An enabled app item: its package and user then name its notifications. */
    public static boolean isUpdatable(ItemInfo info) {
        return info.itemType == ItemInfo.ITEM_TYPE_APPLICATION && !info.isDisabled();
    }
}
