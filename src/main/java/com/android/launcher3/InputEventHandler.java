package com.android.launcher3;

import android.view.DragEvent;
import android.view.MotionEvent;

/**
 * What drives a drag (Launcher3's DragDriver): the events of the gesture that moves the dragged
 * item, handed to delegate, the drag controller that moves and drops it. A system drag (another
 * app's, DragEventForwarder) comes as drag events; a drag inside the launcher as touches.
 */
public abstract class InputEventHandler {
    public final int kind;
    public final Object delegate;

    public InputEventHandler(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public abstract boolean onDragEvent(DragEvent dragEvent);

    /** A touch the drag layer offers before its children (onInterceptTouchEvent); true takes the gesture. */
    public abstract boolean onTouchDown(MotionEvent motionEvent);

    public abstract boolean onTouchEvent(MotionEvent motionEvent);
}
