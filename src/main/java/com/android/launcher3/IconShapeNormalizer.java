package com.android.launcher3;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Launcher3's icon factory step normalizeAndWrapToAdaptiveIcon as the clock icon uses it (no shrinking of
 * non-adaptive icons): the icon stays as it is and outScale[0] gets the scale that fits its visible pixels
 * to the launcher's icon shape (IconNormalizer at the grid's icon bitmap size).
 */
public final class IconShapeNormalizer {
    private final IconNormalizer normalizer;

    private IconShapeNormalizer(IconNormalizer normalizer) {
        this.normalizer = normalizer;
    }

    public static IconShapeNormalizer obtain(Context context) {
        return new IconShapeNormalizer(new IconNormalizer(context, AppComponentProvider.getGridProfile(context).iconBitmapSize));
    }

    public Drawable normalize(Drawable icon, RectF outIconBounds, float[] outScale, boolean shrinkNonAdaptiveIcons) {
        if (icon == null) {
            return null;
        }
        outScale[0] = normalizer.getScale(icon, outIconBounds, null, null);
        return icon;
    }
}
