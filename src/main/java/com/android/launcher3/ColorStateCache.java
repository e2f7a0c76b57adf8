/*
 * Caches inflated ColorStateLists under a lock. They are grouped first by resources-and-theme key,
 * then by resource id, and each is stored with a copy of the configuration it was made under.
 */
package com.android.launcher3;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

/** ResourcesCompat's ColorStateList cache (per resources and theme, then per id) and its TypedValue. */
public final class ColorStateCache {
    public static final Object lock = new Object();
    /**
     * Keys are held weakly, so a key's whole id table can disappear once nothing else references
     * that key.
     */
    public static final WeakHashMap<ColorCacheKey, SparseArray<ColorCacheEntry>> cache = new WeakHashMap<>(0);
    public static final ThreadLocal<TypedValue> typedValue = new ThreadLocal<>();

    private ColorStateCache() {
    }

    public static void addColorStateList(ColorCacheKey key, int id, ColorStateList value, Resources.Theme theme) {
        // WeakHashMap and SparseArray are not thread-safe, so every lookup and insert goes through
        // this one lock.
        synchronized (lock) {
            SparseArray<ColorCacheEntry> entries = cache.get(key);
            if (entries == null) {
                entries = new SparseArray<>();
                cache.put(key, entries);
            }
            // The configuration is copied so later changes to the resources' configuration do not
            // alter the stored one. append replaces any existing entry for the same id.
            entries.append(id, new ColorCacheEntry(value, new Configuration(key.resources.getConfiguration()), theme));
        }
    }
}
