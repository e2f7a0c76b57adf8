package com.android.launcher3;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * The icon normalizer the clock icon is loaded through (BufferedSource.getPrimaryLike; Launcher3's
 * LauncherIcons.obtain + normalizeAndWrapToAdaptiveIcon): the first commit's body for it is the
 * pooled IconCache (obtain) and its normalizeIcon, which this name hands on to.
 */
public final class IconShapeNormalizer {
    private final IconCache icons;

    private IconShapeNormalizer(IconCache icons) {
        this.icons = icons;
    }

    public static IconShapeNormalizer obtain(Context context) {
        return new IconShapeNormalizer(IconCache.obtain(context));
    }

    public Drawable normalize(Drawable icon, RectF outIconBounds, float[] outScale, boolean shrinkNonAdaptiveIcons) {
        return icons.normalizeIcon(icon, outIconBounds, outScale, shrinkNonAdaptiveIcons);
    }
}
