/*
 * Pairs a bitmap drawable with a boolean, and equality and hashing cover both fields.
 */
package com.android.launcher3;

import android.graphics.drawable.BitmapDrawable;

public final class DrawableWithFlag {
    public final BitmapDrawable drawable;
    public final boolean flag;

    public DrawableWithFlag(BitmapDrawable bitmapDrawable, boolean flag) {
        this.drawable = bitmapDrawable;
        this.flag = flag;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof DrawableWithFlag) {
            DrawableWithFlag drawableWithFlag = (DrawableWithFlag) object;
            // The drawable must be non-null; if it is null, equals throws NullPointerException.
            if (this.drawable.equals(drawableWithFlag.drawable) && this.flag == drawableWithFlag.flag) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        BitmapDrawable bitmapDrawable = this.drawable;
        int hashCode = bitmapDrawable.hashCode() * 31;
        boolean flag = this.flag;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the result is
        // 31 * drawable hash + Boolean.hashCode(flag).
        int i = 1231;
        if (!flag) {
            i = 1237;
        }
        return hashCode + i;
    }
}
