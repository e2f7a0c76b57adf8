package com.android.launcher3;

import android.graphics.drawable.Drawable;

/** An installed icon pack row of IconPackAdapter: its package, label and app icon. */
public final class PackageEntry extends ButtonKey {
    public final String packageName;
    public final CharSequence label;
    public final Drawable icon;

    public PackageEntry(String packageName, CharSequence label, Drawable icon) {
        super(0);
        this.packageName = packageName;
        this.label = label;
        this.icon = icon;
    }
}
