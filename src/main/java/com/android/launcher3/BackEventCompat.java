/*
 * Snapshots a platform back-gesture event into plain public fields. The constructor reads the
 * touch coordinates, progress and swipe edge once, and they never change afterwards. toString
 * renders all four fields in a fixed order for logging.
 */
package com.android.launcher3;

import android.window.BackEvent;
import kotlin.jvm.internal.Intrinsics;

public final class BackEventCompat {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    public BackEventCompat(BackEvent backEvent) {
        // A null event fails here with an exception before any getter runs, so no partly filled
        // object is ever built.
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        float x = backEvent.getTouchX();
        float y = backEvent.getTouchY();
        float progress = backEvent.getProgress();
        int swipeEdge = backEvent.getSwipeEdge();
        this.touchX = x;
        this.touchY = y;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("BackEventCompat{touchX=");
        stringBuilder.append(this.touchX);
        stringBuilder.append(", touchY=");
        stringBuilder.append(this.touchY);
        stringBuilder.append(", progress=");
        stringBuilder.append(this.progress);
        stringBuilder.append(", swipeEdge=");
        stringBuilder.append(this.swipeEdge);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
