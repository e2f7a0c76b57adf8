package com.android.launcher3;

import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * The icon normalizer under the name LauncherMultiHelper's clock lines call it by
 * (LauncherIcons.getIconFactory().create takes IconNormalizer.getScale's arguments): how much an icon
 * must be scaled so that its visible part has a standard icon's size. The first commit's IconCache
 * (its pooled getMaskHelper) answers, so the clock's face is drawn at the scale its static icon is.
 */
public final class IconFactory {
    public float create(Drawable drawable, RectF outBounds, Path path, boolean[] outMaskShape) {
        IconCache icons = IconCache.obtain(NavigationUtils.getCurrentApplication());
        try {
            return icons.getMaskHelper().getScale(drawable, outBounds, path, outMaskShape);
        } finally {
            icons.recycle();
        }
    }
}
