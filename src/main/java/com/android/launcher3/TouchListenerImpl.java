package com.android.launcher3;

import android.view.DragEvent;

/**
 * The driver of a drag inside the launcher (Launcher3's InternalDragDriver): the touches drive it
 * (ObjectWrapper2's onTouchDown and onTouchEvent). INFERENCE: no file shows its body; it takes no drag
 * events, as DragEventForwarder declines what it does not handle.
 */
public final class TouchListenerImpl extends ObjectWrapper2 {
    public TouchListenerImpl(int i, Object obj) {
        super(i, obj);
    }

    @Override
    public boolean onDragEvent(DragEvent dragEvent) {
        return false;
    }
}
