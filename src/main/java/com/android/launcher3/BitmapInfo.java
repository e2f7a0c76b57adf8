package com.android.launcher3;

import android.graphics.Bitmap;

/**
 * An icon bitmap with its dominant colour.
 */
public class BitmapInfo {
    public Bitmap icon;
    public int iconColor;

    public BitmapInfo(int iconColor) {
        this.iconColor = iconColor;
    }

    /** Copies the icon and colour onto an item. */
    public void applyTo(ItemInfoWithIcon info) {
        info.iconBitmap = icon;
        info.iconColor = iconColor;
    }

    /** Copies the icon and colour onto another icon (e.g. a cache entry). */
    public void applyTo(BitmapInfo info) {
        info.icon = icon;
        info.iconColor = iconColor;
    }
}
