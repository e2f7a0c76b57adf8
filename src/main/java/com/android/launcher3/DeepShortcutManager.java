package com.android.launcher3;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The deep shortcuts the launcher may read (Launcher3's DeepShortcutManager): queries go to
 * LauncherApps, which answers only the default home app (host permission); without it a query
 * finds nothing.
 */
public final class DeepShortcutManager {
    private final LauncherApps launcherApps;

    private DeepShortcutManager(Context context) {
        launcherApps = context.getSystemService(LauncherApps.class);
    }

    public static DeepShortcutManager getInstance(Context context) {
        return new DeepShortcutManager(context.getApplicationContext());
    }

    /** The app's dynamic, manifest and pinned shortcuts with the ids, with all their details. */
    public List<ShortcutInfoWrapper> queryForFullDetails(String packageName, List<String> shortcutIds, UserHandle user) {
        LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery();
        query.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC
                | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
        query.setPackage(packageName);
        query.setShortcutIds(shortcutIds);
        List<ShortcutInfoWrapper> result = new ArrayList<>();
        try {
            List<android.content.pm.ShortcutInfo> shortcuts = ShortcutApiCompat.getShortcuts(launcherApps, query, user);
            if (shortcuts != null) {
                for (android.content.pm.ShortcutInfo shortcut : shortcuts) {
                    result.add(new ShortcutInfoWrapper(shortcut));
                }
            }
        } catch (SecurityException | IllegalStateException e) {
            Log.e("DeepShortcutManager", "Failed to query for shortcut details", e);
        }
        return result;
    }

    /**
     * The shortcut's icon at the density (IconCache.getIconInternal); null when LauncherApps refuses
     * it (the launcher is not the default home app) or the shortcut is gone, so the caller falls back.
     */
    public Drawable loadIcon(ShortcutInfoWrapper shortcut, int density) {
        try {
            return ShortcutApiCompat.getShortcutIconDrawable(launcherApps, shortcut.shortcutInfo, density);
        } catch (SecurityException | IllegalStateException e) {
            Log.e("DeepShortcutManager", "Failed to get shortcut icon", e);
            return null;
        }
    }
}
