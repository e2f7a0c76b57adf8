/*
 * Static wrappers over platform shortcut calls: one starts a shortcut through LauncherApps, the
 * other reads a shortcut's last-changed timestamp.
 */
package com.android.launcher3;

import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.os.UserHandle;

public abstract class ShortcutUtils {

    public static void startShortcut(LauncherApps launcherApps, String packageName, String shortcutId,
                                     Rect sourceBounds, UserHandle user) {
        // No activity options are passed; the source bounds and user go through unchanged.
        launcherApps.startShortcut(packageName, shortcutId, sourceBounds, null /* startActivityOptions */, user);
    }

    public static long getLastChanged(android.content.pm.ShortcutInfo info) {
        return info.getLastChangedTimestamp();
    }
}
