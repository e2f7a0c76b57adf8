package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

/**
 * One settings search result: the route to open, the row's label, the breadcrumb shown under it,
 * and the key of the preference to highlight there (may be null). Equal results hash alike, so a
 * result's hash serves as its list key.
 */
public final class AppShortcutItem {
    public final String route;
    public final String label;
    public final String subtitle;
    public final String highlight;

    public AppShortcutItem(String route, String label, String subtitle, String highlight) {
        this.route = route;
        this.label = label;
        this.subtitle = subtitle;
        this.highlight = highlight;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppShortcutItem)) {
            return false;
        }
        AppShortcutItem item = (AppShortcutItem) other;
        return Intrinsics.areEqual(route, item.route) && Intrinsics.areEqual(label, item.label)
                && Intrinsics.areEqual(subtitle, item.subtitle) && Intrinsics.areEqual(highlight, item.highlight);
    }

    @Override
    public int hashCode() {
        int hash = route == null ? 0 : route.hashCode();
        hash = hash * 31 + (label == null ? 0 : label.hashCode());
        hash = hash * 31 + (subtitle == null ? 0 : subtitle.hashCode());
        return hash * 31 + (highlight == null ? 0 : highlight.hashCode());
    }
}
