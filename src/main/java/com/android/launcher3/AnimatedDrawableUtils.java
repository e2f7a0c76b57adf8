/*
 * Starts a drawable's animation only when it is an AnimatedVectorDrawable; any other drawable, and
 * null, is left untouched.
 */
package com.android.launcher3;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawableUtils {
    public static void startAnimation(Drawable drawable) {
        if (drawable instanceof AnimatedVectorDrawable) {
            ((AnimatedVectorDrawable) drawable).start();
        }
    }
}
