/*
 * Holds a bitmap, a map and a count, each fixed at construction and read directly through public
 * fields.
 */
package com.android.launcher3;

import android.graphics.Bitmap;

import java.util.Map;

public final class IconCacheEntry
{
    public final Bitmap bitmap;
    public final Map map;
    public final int count;

    public IconCacheEntry(final Bitmap bitmap, final Map map, final int count) {
        this.bitmap = bitmap;
        this.map = map;
        this.count = count;
    }
}
