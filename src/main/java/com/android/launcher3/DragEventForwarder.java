package com.android.launcher3;

import android.view.DragEvent;
import android.view.MotionEvent;

import com.android.launcher3.dragndrop.DragController;

/**
 * Forwards platform drag events to the drag controller held in delegate and declines all touches
 * (Launcher3's DragDriver.SystemDragDriver).
 */
public final class DragEventForwarder extends InputEventHandler {
    public float lastX;
    public float lastY;

    public DragEventForwarder(int i, Object obj) {
        super(i, obj);
    }

    @Override
    public final boolean onDragEvent(DragEvent dragEvent) {
        DragController hertzKalmanFilter = (DragController) this.delegate;
        // Actions: 1 started, 2 location, 3 drop, 4 ended, 5 entered, 6 exited.
        switch (dragEvent.getAction()) {
            case 1:
                this.lastX = dragEvent.getX();
                this.lastY = dragEvent.getY();
                // Returning true for STARTED is what keeps later drag events coming to this view.
                return true;
            case 2:
                this.lastX = dragEvent.getX();
                this.lastY = dragEvent.getY();
                hertzKalmanFilter.updatePosition(dragEvent.getX(), dragEvent.getY());
                return true;
            case 3:
                this.lastX = dragEvent.getX();
                this.lastY = dragEvent.getY();
                hertzKalmanFilter.updatePosition(dragEvent.getX(), dragEvent.getY());
                // The position is updated first, so the drop uses the same final coordinates.
                hertzKalmanFilter.drop(this.lastX, this.lastY);
                return true;
            case 4:
                hertzKalmanFilter.endDrag();
                return true;
            case 5:
                return true;
            case 6:
                ButtonDropTarget session = hertzKalmanFilter.lastDropTarget;
                if (session != null) {
                    session.onDragExit(hertzKalmanFilter.dragObject);
                    // Clearing the session makes a repeated exit do nothing.
                    hertzKalmanFilter.lastDropTarget = null;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean onTouchDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return false;
    }
}
