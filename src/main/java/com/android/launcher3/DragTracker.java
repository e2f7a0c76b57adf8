/*
 * Holds the mutable state of one drag gesture: its Context, an InputContentRequest callback, a
 * VelocityTracker that other code must assign, three pointer ids, a position pair and a velocity.
 */
package com.android.launcher3;

import android.content.Context;
import android.view.VelocityTracker;

public final class DragTracker {
    public final InputContentRequest callback;
    /**
     * The constructor does not create a VelocityTracker, so this stays null until it is assigned.
     */
    public VelocityTracker velocityTracker;
    public final Context context;
    /**
     * All three pointer ids start at -1, the same value as MotionEvent.INVALID_POINTER_ID.
     */
    public int activePointerId = -1;
    public int secondaryPointerId = -1;
    public int lastPointerId = -1;
    /**
     * The pair starts as {Integer.MAX_VALUE, 0} and is never reallocated, because the array
     * reference is final.
     */
    public final int[] pointerPosition = {Integer.MAX_VALUE, 0};
    public float velocity;

    public DragTracker(final Context context, final InputContentRequest callback) {
        super();
        this.context = context;
        this.callback = callback;
    }
}
