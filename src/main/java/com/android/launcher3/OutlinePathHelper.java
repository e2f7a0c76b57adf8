/*
 * Sets an Outline's path from an ImageBitmap by reading androidPath from a PathWrapper.
 */
package com.android.launcher3;

import android.graphics.Outline;

public final class OutlinePathHelper {
    public static final OutlinePathHelper INSTANCE = new OutlinePathHelper();

    public final void setOutlinePath(Outline outline, ImageBitmap image) {
        // Any other type, or a null image, fails this instanceof check and throws
        // UnsupportedOperationException.
        if (!(image instanceof PathWrapper)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        OutlineHelper.setPath(outline, ((PathWrapper) image).androidPath);
    }
}
