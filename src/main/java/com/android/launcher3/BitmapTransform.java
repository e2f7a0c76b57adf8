/*
 * Base class for bitmap transforms; it copies padding and strength from a TransformConfig, and
 * subclasses produce the transformed bitmap.
 */
package com.android.launcher3;

import android.graphics.Bitmap;

public abstract class BitmapTransform {
    public int mPadding;
    public float mStrength;

    public BitmapTransform(TransformConfig transformConfig) {
        mPadding = transformConfig.padding;
        mStrength = transformConfig.strength;
    }

    public abstract Bitmap transform(Bitmap bitmap);
}
