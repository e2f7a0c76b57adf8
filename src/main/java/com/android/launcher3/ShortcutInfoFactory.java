package com.android.launcher3;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.util.Pair;

/**
 * Makes the home-screen shortcut of an app's launcher activity (Launcher3's
 * PendingInstallShortcutInfo for an activity): its title and icon from the icon cache.
 */
public final class ShortcutInfoFactory {
    public final LauncherActivityInfo activityInfo;
    public final Context context;

    public ShortcutInfoFactory(LauncherActivityInfo activityInfo, Context context) {
        this.activityInfo = activityInfo;
        this.context = context;
    }

    /** The shortcut, and the activity it was made from. */
    public Pair<ItemInfo, Object> create() {
        AppInfo app = new AppInfo(context, activityInfo, activityInfo.getUser());
        AppComponentProvider.getInstance(context).componentsHolder.fillIconInfo(app, false);
        return Pair.create(new ShortcutInfo(app), activityInfo);
    }
}
