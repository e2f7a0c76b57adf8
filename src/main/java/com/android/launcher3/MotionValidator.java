/*
 * A stateless singleton that checks whether one pointer of a MotionEvent has usable raw
 * coordinates from RenderNodeCompat.
 */
package com.android.launcher3;

import android.view.MotionEvent;

public final class MotionValidator {
    public static final MotionValidator INSTANCE = new MotionValidator();

    // True when both raw coordinates of the pointer are finite numbers.
    public final boolean isValidPoint(MotionEvent motionEvent, int pointerIndex) {
        float rawX = RenderNodeCompat.getRawX(motionEvent, pointerIndex);
        // Y is read only once X is finite; a NaN or infinite value on either axis yields false.
        if (!Float.isInfinite(rawX) && !Float.isNaN(rawX)) {
            float rawY = RenderNodeCompat.getRawY(motionEvent, pointerIndex);
            if (!Float.isInfinite(rawY) && !Float.isNaN(rawY)) {
                return true;
            }
        }
        return false;
    }
}
