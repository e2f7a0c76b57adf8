package com.android.launcher3;

import android.content.pm.ShortcutInfo;

/**
 * A shortcut as ModeComparator mode 25 orders them (manifest shortcuts first, then by rank).
 */
public final class ShortcutEntry {
    public final ShortcutInfo shortcutInfo;

    public ShortcutEntry(ShortcutInfo shortcutInfo) {
        this.shortcutInfo = shortcutInfo;
    }
}
