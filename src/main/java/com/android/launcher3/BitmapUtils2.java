/*
 * Bridges Android Bitmap creation and color-space lookup to the ColorProfile type, converting each
 * argument through helper bridges.
 */
package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public abstract class BitmapUtils2 {
    public static final Bitmap createBitmap(int width, int height, int format, boolean mutable, ColorProfile colorProfile) {
        return BitmapOps.createBitmap(width, height, StringResources.toBitmapConfig(format), mutable, ColorSpaceBridgeKt.toPlatformColorSpace(colorProfile));
    }

    public static final ColorProfile getColorProfile(Bitmap bitmap) {
        ColorSpace colorSpace = BitmapOps.getColorSpace(bitmap);
        ColorProfile profile;
        // Falls back to ComposeColorSpaces.srgb both when the bitmap reports no color space and
        // when converting it yields null.
        if (colorSpace != null) {
            profile = ColorSpaceBridgeKt.toComposeColorSpace(colorSpace);
            if (profile != null) {
                return profile;
            }
        }
        profile = ComposeColorSpaces.srgb;
        return profile;
    }
}
