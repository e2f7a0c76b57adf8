/*
 * Shortcut config entry tied to a pending pin request. Building its shortcut uses the request's
 * own activity info and launcher, not the activity info given to the superclass.
 */
package com.android.launcher3;

import android.content.pm.LauncherActivityInfo;

import com.android.launcher3.compat.ShortcutConfigActivityInfo;

public final class ShortcutActivityInfo extends ShortcutConfigActivityInfo.ShortcutConfigActivityInfoVO {
    public final PendingAppShortcutItem pinRequest;

    public ShortcutActivityInfo(PendingAppShortcutItem pendingAppShortcutItem, LauncherActivityInfo launcherActivityInfo) {
        super(launcherActivityInfo);
        this.pinRequest = pendingAppShortcutItem;
    }

    @Override
    public final ShortcutInfo createShortcutInfo() {
        PendingAppShortcutItem pendingAppShortcutItem = this.pinRequest;
        LauncherActivityInfo launcherActivityInfo = pendingAppShortcutItem.activityInfo;
        Launcher launcher = pendingAppShortcutItem.launcher;
        // Touches InstallShortcutReceiver so its static state is initialized.
        int flag = InstallShortcutReceiver.pendingFlags;
        // The factory returns a pair-like result; only its first element is kept, cast to
        // ShortcutInfo.
        return (ShortcutInfo) new ShortcutInfoFactory(launcherActivityInfo, launcher).create().first;
    }
}
