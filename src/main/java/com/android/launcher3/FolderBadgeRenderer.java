package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.LayerDrawable;

/**
 * A folder cover's icon with the folder indicator (IconCache.addFolderCoverIndicator): the icon
 * over the whole square, then the indicator, iconInset pixels wide, in the bottom-right corner;
 * with addGap a ring around the indicator is cleared first so it stands apart from the icon.
 */
public final class FolderBadgeRenderer implements BitmapRenderer {
    public final IconCache iconCache;
    public final boolean addGap;
    public final Bitmap bitmap;
    public final LayerDrawable indicator;
    public final int iconInset;

    public FolderBadgeRenderer(IconCache iconCache, boolean addGap, Bitmap bitmap, LayerDrawable indicator, int iconInset) {
        this.iconCache = iconCache;
        this.addGap = addGap;
        this.bitmap = bitmap;
        this.indicator = indicator;
        this.iconInset = iconInset;
    }

    @Override
    public void draw(Canvas canvas) {
        int size = iconCache.iconSize;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, size, size), paint);
        int left = size - iconInset;
        if (addGap) {
            // The gap is an eighth of the indicator's width all around it.
            Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            float radius = iconInset / 2f;
            canvas.drawCircle(left + radius, left + radius, radius + iconInset / 8f, clear);
        }
        indicator.setBounds(left, left, size, size);
        indicator.draw(canvas);
    }
}
