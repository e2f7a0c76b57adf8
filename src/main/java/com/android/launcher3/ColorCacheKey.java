/*
 * Serves as the key of the ColorStateList cache, pairing a Resources object with a theme. Two keys
 * match when their resources are equal and their themes are equal or both null.
 */
package com.android.launcher3;

import android.content.res.Resources;

import java.util.Objects;

/** ResourcesCompat's ColorStateList cache key: the resources and the theme. */
public final class ColorCacheKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ColorCacheKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorCacheKey)) {
            return false;
        }
        ColorCacheKey key = (ColorCacheKey) other;
        // resources is dereferenced directly, so it must be non-null. theme may be null because
        // Objects.equals handles it.
        return resources.equals(key.resources) && Objects.equals(theme, key.theme);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal keys land in the same WeakHashMap
        // bucket.
        return Objects.hash(resources, theme);
    }
}
