package com.android.launcher3.graphics;

import android.content.Context;

import com.android.launcher3.FastBitmapDrawable;
import com.android.launcher3.ItemInfoWithIcon;

import projekt.launcher.utils.clock.DynamicDrawableFactory;

/**
 * Makes the drawable that shows an item's icon (Launcher3's DrawableFactory): the item's bitmap,
 * greyed when the item is disabled. The launcher's own factory is DynamicDrawableFactory, which
 * makes clock icons tell the time; getInstance gives that one.
 */
public class DrawableFactory {
    private static DrawableFactory instance;

    public static synchronized DrawableFactory getInstance(Context context) {
        if (instance == null) {
            instance = new DynamicDrawableFactory(context.getApplicationContext());
        }
        return instance;
    }

    public FastBitmapDrawable createItemDrawable(ItemInfoWithIcon info) {
        FastBitmapDrawable drawable = new FastBitmapDrawable(info.iconBitmap, info.iconColor);
        drawable.setIsDisabled(info.isDisabled());
        return drawable;
    }
}
