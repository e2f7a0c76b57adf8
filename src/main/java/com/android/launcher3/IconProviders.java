package com.android.launcher3;

import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;

/**
 * The icon provider the clock icon is loaded through: its wrapper puts a plain drawable into an
 * AdaptiveIconDrawable (as foreground, no background), so the clock's hands are its foreground layers;
 * an adaptive icon is kept as it is.
 */
public final class IconProviders {
    private static final IconProviders CURRENT = new IconProviders();
    private final Wrapper wrapper = new Wrapper();

    private IconProviders() {
    }

    public static IconProviders current() {
        return CURRENT;
    }

    public Wrapper wrapper() {
        return wrapper;
    }

    public static final class Wrapper {
        public Drawable wrap(Drawable drawable) {
            if (drawable instanceof AdaptiveIconDrawable) {
                return drawable;
            }
            return new AdaptiveIconDrawable(null, drawable);
        }
    }
}
