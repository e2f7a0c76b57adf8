/*
 * Zero-argument Kotlin function that returns the shortcut's iconBitmap only when the icon cache
 * reports the shortcut as cached, and null otherwise.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IconFetcher extends Lambda implements Function0 {
    public final ShortcutInfo shortcutInfo;
    public final IconCache iconCache;

    public IconFetcher(IconCache launcherIconCreator, ShortcutInfo shortcutInfo) {
        super(0);
        this.iconCache = launcherIconCreator;
        this.shortcutInfo = shortcutInfo;
    }

    @Override
    public final Object invoke() {
        return this.iconCache.isCached(this.shortcutInfo) ? this.shortcutInfo.iconBitmap : null;
    }
}
