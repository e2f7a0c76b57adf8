package com.android.launcher3;

public final class IconFetcher extends LambdaBase {
    public final ShortcutInfo shortcutInfo;
    public final IconCache iconCache;

    public IconFetcher(IconCache launcherIconCreator, ShortcutInfo shortcutInfo) {
        super(0);
        this.iconCache = launcherIconCreator;
        this.shortcutInfo = shortcutInfo;
    }

    @Override
    public final Object getIcon() {
        // The icon is returned only when it is already cached; otherwise the result is null, never
        // a fresh load.
        return this.iconCache.isCached(this.shortcutInfo) ? this.shortcutInfo.iconBitmap : null;
    }
}
