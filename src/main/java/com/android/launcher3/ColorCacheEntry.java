package com.android.launcher3;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

/** ResourcesCompat's cached ColorStateList with the configuration and theme it was inflated under. */
public final class ColorCacheEntry {
    public final ColorStateList value;
    public final Configuration configuration;
    public final int themeHash;

    public ColorCacheEntry(ColorStateList value, Configuration configuration, Resources.Theme theme) {
        this.value = value;
        this.configuration = configuration;
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
