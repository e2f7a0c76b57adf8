/*
 * Packs the raw screen X and Y of one pointer of a motion event into a single long Compose offset,
 * through one shared singleton instance.
 */
package com.android.launcher3;

import android.view.MotionEvent;

public final class MotionEventHelper {
    public static final MotionEventHelper INSTANCE = new MotionEventHelper();

    public final long getPackedPointerCoords(MotionEvent motionEvent, int pointerIndex) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(RenderNodeCompat.getRawX(motionEvent, pointerIndex), RenderNodeCompat.getRawY(motionEvent, pointerIndex));
    }
}
