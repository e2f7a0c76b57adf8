package com.android.launcher3;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * A bitmap drawable whose intrinsic size is the bitmap's own pixel size whatever the resources'
 * density (IconCache hands it to PackageManager.getUserBadgedIcon, so the badge is laid out on the
 * icon's real size; Launcher3's FixedSizeBitmapDrawable).
 */
public class BitmapIconDrawable extends BitmapDrawable {
    public BitmapIconDrawable(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
        setFilterBitmap(true);
    }

    @Override
    public int getIntrinsicHeight() {
        return getBitmap().getHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return getBitmap().getWidth();
    }
}
