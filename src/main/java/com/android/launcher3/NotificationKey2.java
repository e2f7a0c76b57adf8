/*
 * Identifies one status-bar notification by its key, with a count and an optional shortcut id read
 * from a StatusBarNotification; equality looks at the key alone.
 */
package com.android.launcher3;

import android.app.Notification;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NotificationKey2 {

    public final String key;
    public int count;
    public final String shortcutId;

    public NotificationKey2(int i, String str, String str2) {
        this.key = str;
        this.shortcutId = str2;
        // Counts below 1 become 1, e.g. a notification number of 0 or -3 gives 1, while 5 stays 5.
        this.count = Math.max(1, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NotificationKey2)) {
            return false;
        }
        return ((NotificationKey2) obj).key.equals(this.key);
    }

    public static NotificationKey2 fromNotification(StatusBarNotification statusBarNotification) {
        Notification notification = statusBarNotification.getNotification();
        String str = null;
        String key = statusBarNotification.getKey();
        // Shortcut ids are read only on Android 8 and up; below that shortcutId stays null.
        if (Utilities.isAtLeastAndroid8) {
            str = notification.getShortcutId();
        }
        return new NotificationKey2(notification.number, key, str);
    }

    public static ArrayList extractKeys(List list) {
        // Keys come out in list order; an empty list gives an empty result.
        ArrayList arrayList = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((NotificationKey2) it.next()).key);
        }
        return arrayList;
    }
}
