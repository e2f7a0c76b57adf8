package com.android.launcher3;

/**
 * Fills an app's shortcut with the app's title and icon from the icon cache: a drawer folder's
 * items (what AllAppsModel calls setPrefsHolder(shortcutInfo, false) on the cache; the cache takes
 * AppInfo only) and the workspace's app rows (LoaderTask).
 */
public final class FolderShortcutIcons {
    private FolderShortcutIcons() {
    }

    public static void fill(LauncherComponentsHolder holder, ShortcutInfo info) {
        if (info.getTargetComponent() == null) {
            return;
        }
        AppInfo app = new AppInfo();
        app.componentName = info.getTargetComponent();
        app.intent = info.getIntent();
        app.user = info.user;
        app.title = info.title;
        holder.fillIconInfo(app, false);
        info.title = app.title;
        info.iconBitmap = app.iconBitmap;
        info.iconColor = app.iconColor;
    }
}
