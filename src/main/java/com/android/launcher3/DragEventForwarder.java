/*
 * Turns each platform drag action into calls on the drag controller stored in the inherited
 * delegate field, and returns false from both touch hooks so touch input goes to other handlers.
 * The last reported coordinates are kept in two public fields. Start, location and drop events
 * update them, and the drop call passes them on.
 */
package com.android.launcher3;

import android.view.DragEvent;
import android.view.MotionEvent;

import com.android.launcher3.dragndrop.DragController;

/**
 * Forwards platform drag events to the drag controller held in delegate and declines all touches
 * (Launcher3's DragDriver.SystemDragDriver).
 */
public final class DragEventForwarder extends InputEventHandler {
    /**
     * Last x reported by a start, location or drop event; ended, entered and exited events leave
     * it unchanged.
     */
    public float lastX;
    public float lastY;

    public DragEventForwarder(int i, Object obj) {
        super(i, obj);
    }

    @Override
    public final boolean onDragEvent(DragEvent dragEvent) {
        // The delegate must be a DragController; any other object makes this cast throw
        // ClassCastException, even for unhandled actions.
        DragController hertzKalmanFilter = (DragController) this.delegate;
        switch (dragEvent.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                this.lastX = dragEvent.getX();
                this.lastY = dragEvent.getY();
                return true;
            case DragEvent.ACTION_DRAG_LOCATION:
                this.lastX = dragEvent.getX();
                this.lastY = dragEvent.getY();
                hertzKalmanFilter.updatePosition(dragEvent.getX(), dragEvent.getY());
                return true;
            case DragEvent.ACTION_DROP:
                this.lastX = dragEvent.getX();
                this.lastY = dragEvent.getY();
                hertzKalmanFilter.updatePosition(dragEvent.getX(), dragEvent.getY());
                // The position update comes first so the controller has reached the drop point;
                // the drop then passes the coordinates just stored.
                hertzKalmanFilter.drop(this.lastX, this.lastY);
                return true;
            case DragEvent.ACTION_DRAG_ENDED:
                hertzKalmanFilter.endDrag();
                return true;
            case DragEvent.ACTION_DRAG_ENTERED:
                return true;
            case DragEvent.ACTION_DRAG_EXITED:
                // When the drag leaves the view, the current drop target is told the drag left and
                // is then cleared, so a later exit does not notify it again.
                ButtonDropTarget session = hertzKalmanFilter.lastDropTarget;
                if (session != null) {
                    session.onDragExit(hertzKalmanFilter.dragObject);
                    hertzKalmanFilter.lastDropTarget = null;
                }
                return true;
            default:
                // Returning false tells the framework this handler did not consume the action.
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
