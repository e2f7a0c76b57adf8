/*
 * Extends NotificationGroup with bulk operations that apply another group's items one at a time,
 * either removing them or adding or updating them. A null source is ignored. Emptiness is judged
 * by the capped weight.
 */
package com.android.launcher3;

import java.util.ArrayList;

public final class ListMerger extends NotificationGroup {

    public ListMerger() {
        // The no-argument form passes a null channel.
        super((NotificationKey) null);
    }

    public ListMerger(NotificationKey channel) {
        super(channel);
    }

    public final void removeAllFrom(NotificationGroup list) {
        if (list == null) {
            return;
        }
        // Each item goes through removeItem individually, so that method's per-item rules apply.
        for (NotificationKey2 otherItem : (ArrayList<NotificationKey2>) list.items) {
            this.removeItem(otherItem);
        }
    }

    public final void addAllOrUpdateFrom(NotificationGroup list) {
        if (list == null) {
            return;
        }
        for (NotificationKey2 otherItem : (ArrayList<NotificationKey2>) list.items) {
            this.addOrUpdateItem(otherItem);
        }
    }

    public final boolean hasItems() {
        // Non-empty means a positive getCappedWeight, not a count of stored items.
        return getCappedWeight() > 0;
    }
}
