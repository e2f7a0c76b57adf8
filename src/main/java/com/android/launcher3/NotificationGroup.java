/*
 * Tracks the items under one notification key and keeps totalWeight equal to the sum of their
 * counts, adjusting it on every add, count change and removal. getCappedWeight limits the total to
 * 999, and hasSameKeyAndDifferentWeight uses that capped value to tell whether two groups for the
 * same key differ.
 */
package com.android.launcher3;

import java.util.ArrayList;

public class NotificationGroup {
    public final ArrayList items;
    public final NotificationKey key;
    public int totalWeight;

    public NotificationGroup(NotificationKey notificationKey) {
        this.key = notificationKey;
        this.items = new ArrayList();
    }

    public final int getCappedWeight() {
        return Math.min(this.totalWeight, 999);
    }

    public final ArrayList getItems() {
        return this.items;
    }

    public final boolean removeItem(NotificationKey2 key) {
        // Removal relies on the item's equals; the count is subtracted only when an item was
        // actually removed.
        boolean removed = this.items.remove(key);
        if (removed) {
            this.totalWeight -= key.count;
        }
        return removed;
    }

    public final boolean addOrUpdateItem(NotificationKey2 key) {
        ArrayList arrayList = this.items;
        // An equal item already present is updated in place rather than added twice; e.g. a total
        // of 5 with an item of count 2 updated to 3 becomes 5 - 2 + 3 = 6.
        int indexOf = arrayList.indexOf(key);
        NotificationKey2 notificationKey2 = (NotificationKey2) (indexOf == -1 ? null : arrayList.get(indexOf));
        if (notificationKey2 != null) {
            int i = notificationKey2.count;
            int i2 = key.count;
            // An equal count means nothing changed, so false tells the caller no update happened.
            if (i == i2) {
                return false;
            }
            this.totalWeight = (this.totalWeight - i) + i2;
            notificationKey2.count = i2;
            return true;
        }
        boolean added = arrayList.add(key);
        if (added) {
            this.totalWeight += key.count;
        }
        return added;
    }

    public final boolean hasSameKeyAndDifferentWeight(NotificationGroup group) {
        // Totals above 999 compare as equal; e.g. 1000 and 1500 both cap to 999, so this returns
        // false.
        return this.key.equals(group.key) && getCappedWeight() != group.getCappedWeight();
    }
}
