package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;

/**
 * An icon pack's "iconmask" image and the xfermode IconsHandler draws it with: DST_OUT, so the
 * icon is erased wherever the mask is opaque (the icon pack mask convention).
 */
public final class MaskImage {
    public final Bitmap bitmap;
    public final Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

    public MaskImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
