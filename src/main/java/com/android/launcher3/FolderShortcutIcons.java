package com.android.launcher3;

/**
 * Fills a drawer folder's shortcut with its app's title and icon from the icon cache (what
 * AllAppsModel calls setPrefsHolder(shortcutInfo, false) on the cache; the cache takes AppInfo only),
 * the way LoaderTask fills the workspace's app shortcuts.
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
