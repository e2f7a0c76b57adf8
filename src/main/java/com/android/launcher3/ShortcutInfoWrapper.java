package com.android.launcher3;

import android.content.pm.ShortcutInfo;

/**
 * A deep shortcut as the icon code takes it (Launcher3's ShortcutInfoCompat): the platform
 * ShortcutInfo it wraps.
 */
public final class ShortcutInfoWrapper {
    public final ShortcutInfo shortcutInfo;

    public ShortcutInfoWrapper(ShortcutInfo shortcutInfo) {
        this.shortcutInfo = shortcutInfo;
    }
}
