package com.android.launcher3;

import android.graphics.Bitmap;

/**
 * A clock icon handed out to a view: the static bitmap and the clock state that draws the hands.
 */
public final class CachedIcon {
    public final Bitmap bitmap;
    public final ClockIconState state;

    public CachedIcon(Bitmap bitmap, ClockIconState state) {
        this.bitmap = bitmap;
        this.state = state;
    }
}
