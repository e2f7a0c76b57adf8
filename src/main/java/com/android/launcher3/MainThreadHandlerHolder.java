package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

/**
 * Static block runs once on first use of this class, touching interpolators and building a
 * main-looper handler.
 */
public abstract class MainThreadHandlerHolder {
    public static final int defaultValue;
    static {
        defaultValue = 0;
        // Reading the field makes sure the interpolators class is initialized
        LinearInterpolator linear = Interpolators.LINEAR;
        // The handler is not stored; only its construction on the main looper takes effect.
        new Handler(Looper.getMainLooper(), new MessageErrorRethrower());
    }
}
