/*
 * Identifies notifications by package name and user, built from a StatusBarNotification or from an
 * item's target component. Equality compares both fields, and hashCode returns a hash computed
 * whenever the fields are set, so the two stay consistent.
 */
package com.android.launcher3;

import android.os.UserHandle;
import android.service.notification.StatusBarNotification;

import java.util.Arrays;

public final class NotificationKey {

    public String packageName;
    public UserHandle user;
    /**
     * Must be recomputed on every field change; the constructor and tryUpdate both do this.
     */
    public int cachedHash;

    public NotificationKey(String str, UserHandle userHandle) {
        this.packageName = str;
        this.user = userHandle;
        this.cachedHash = Arrays.hashCode(new Object[]{str, userHandle});
    }

    public static NotificationKey fromStatusBarNotification(StatusBarNotification statusBarNotification) {
        return new NotificationKey(statusBarNotification.getPackageName(), statusBarNotification.getUser());
    }

    public static NotificationKey fromItem(ItemInfo itemInfo) {
        return new NotificationKey(itemInfo.getTargetComponent().getPackageName(), itemInfo.user);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NotificationKey)) {
            return false;
        }
        NotificationKey notificationKey = (NotificationKey) obj;
        // Both fields of this key must be non-null, or the equals call throws
        // NullPointerException.
        return this.packageName.equals(notificationKey.packageName) && this.user.equals(notificationKey.user);
    }

    @Override
    public final int hashCode() {
        return this.cachedHash;
    }

    public final boolean tryUpdate(ItemInfo itemInfo) {
        // An item that fails ItemUpdateRules.isUpdatable leaves the key unchanged and returns
        // false.
        if (!ItemUpdateRules.isUpdatable(itemInfo)) {
            return false;
        }
        String packageName = itemInfo.getTargetComponent().getPackageName();
        UserHandle userHandle = itemInfo.user;
        this.packageName = packageName;
        this.user = userHandle;
        this.cachedHash = Arrays.hashCode(new Object[]{packageName, userHandle});
        return true;
    }
}
