package com.android.launcher3;

import android.view.DragEvent;
import android.view.MotionEvent;

import com.android.launcher3.dragndrop.DragController;

/**
 * Kind 3 of the R8-merged base: what drives a drag (Launcher3's DragDriver). The drag controller creates
 * one as a drag starts (create) and hands it the drag layer's touches; it tells the controller of the
 * moves, the release and a cancel. The merged library kinds stand in ObjectWrapper2LeftOut.
 */
public abstract class ObjectWrapper2 {

    public final Object delegate;
    public final int type;

    public ObjectWrapper2(int i, Object obj) {
        this.type = i;
        this.delegate = obj;
    }

    public static ObjectWrapper2 create(DragController touchController, BindSession bindSession) {
        // A system drag (the options hold where it started) is driven by its drag events
        // (DragEventForwarder, Launcher3's SystemDragDriver); its last point starts at zero.
        if (FeatureFlags.enabled && bindSession.target != null) {
            DragEventForwarder scaledTouchListener = new DragEventForwarder(3, touchController);
            scaledTouchListener.lastX = 0.0f;
            scaledTouchListener.lastY = 0.0f;
            return scaledTouchListener;
        }
        return new TouchListenerImpl(3, touchController);
    }

    public boolean onTouchDown(MotionEvent motionEvent) {
        // MotionEvent actions: 1 is ACTION_UP and 3 is ACTION_CANCEL; every other action is
        // consumed without being forwarded.
        int action = motionEvent.getAction();
        DragController touchController = (DragController) this.delegate;
        if (action != 1) {
            if (action != 3) {
                return true;
            }
            touchController.cancel();
        } else {
            touchController.drop(motionEvent.getX(), motionEvent.getY());
        }
        return true;
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        DragController touchController = (DragController) this.delegate;
        // On ACTION_UP a final move is sent first so the controller sees the release position
        // before the drop.
        if (action == 1) {
            touchController.updatePosition(motionEvent.getX(), motionEvent.getY());
            touchController.drop(motionEvent.getX(), motionEvent.getY());
        } else if (action == 2) {
            touchController.updatePosition(motionEvent.getX(), motionEvent.getY());
        } else if (action == 3) {
            touchController.cancel();
        }
        return true;
    }

    public abstract boolean onDragEvent(DragEvent dragEvent);
}
