/*
 * Fills in a shortcut's icon from a freshly obtained IconCache, recycles the cache, and returns
 * the same ShortcutInfo it was given.
 */
package com.android.launcher3;

public final class ShortcutAddTask extends ModelTask {
    public final LauncherModelHost host;
    public final ShortcutInfo shortcut;
    public final ShortcutInfoWrapper callback;

    public ShortcutAddTask(LauncherModelHost host, ShortcutInfo shortcut, ShortcutInfoWrapper callback) {
        this.host = host;
        this.shortcut = shortcut;
        this.callback = callback;
    }

    @Override
    public final Object execute() {
        LauncherModelHost host = this.host;
        IconCache iconCache = IconCache.obtain(host.launcher.context);

        ShortcutInfo shortcut = this.shortcut;
        // Unflagged shortcuts are first prepared from the callback and take the callback's
        // full-resolution icon; flagged ones get an icon built from the shortcut itself.
        if (!shortcut.isSesameShortcut) {
            shortcut.prepare(this.callback, host.launcher.context);
            iconCache.getFullResIcon(this.callback).applyTo(shortcut);
        } else {
            iconCache.createShortcutIcon(shortcut).applyTo(shortcut);
        }

        iconCache.recycle();
        return shortcut;
    }
}
