package com.android.launcher3;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/** Helpers of the install-shortcut queue (Launcher3's Utilities / FeatureFlags). */
public final class AndroidUtils {
    /** Whether queued shortcuts of apps still being installed are looked up (Launcher3's flag: off). */
    public static final boolean ALLOW_PENDING_APPS_TO_BE_FOUND = false;

    private AndroidUtils() {
    }

    /** The bitmap as PNG bytes (Launcher3's Utilities.flattenBitmap). */
    public static byte[] bitmapToPngBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(bitmap.getWidth() * bitmap.getHeight() * 4);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
