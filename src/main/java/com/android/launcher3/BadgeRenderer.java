package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * A deep shortcut's icon with its app's icon as badge (IconCache.createShortcutIcon, kind 3, and
 * getIconInternal, kind 2: the kind only tells the two callers apart): the shortcut icon with its
 * shadow, then the badge in the bottom-right corner.
 */
public final class BadgeRenderer implements BitmapRenderer {
    public final IconCache iconCache;
    public final Bitmap icon;
    public final ItemInfoWithIcon badge;
    public final int kind;

    public BadgeRenderer(IconCache iconCache, Bitmap icon, ItemInfoWithIcon badge, int kind) {
        this.iconCache = iconCache;
        this.icon = icon;
        this.badge = badge;
        this.kind = kind;
    }

    @Override
    public void draw(Canvas canvas) {
        IconCache cache = this.iconCache;
        // The shadow generator is made on first use and kept with the pooled instance.
        if (cache.iconNormalizer == null) {
            cache.iconNormalizer = new PaintHolder(cache.context);
        }
        cache.iconNormalizer.drawShadow(icon, canvas);
        cache.drawProfileBadge(canvas, new FastBitmapDrawable(badge.iconBitmap, badge.iconColor));
    }
}
