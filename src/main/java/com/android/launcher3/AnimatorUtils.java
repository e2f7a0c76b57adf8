/*
 * Static helper that forwards an auto-cancel flag to an ObjectAnimator.
 */
package com.android.launcher3;

import android.animation.ObjectAnimator;

public abstract class AnimatorUtils {
    public static void setAutoCancel(ObjectAnimator objectAnimator, boolean b) {
        objectAnimator.setAutoCancel(b);
    }
}
