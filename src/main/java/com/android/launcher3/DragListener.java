package com.android.launcher3;

import android.content.ClipDescription;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.View;

import com.android.launcher3.dragndrop.DragController;

/**
 * Takes a system drag that another app started for this launcher (Launcher3's
 * BaseItemDragListener): set on the launcher's drag layer, it accepts only the drag whose clip
 * carries its own MIME type (MIME_TYPE_PREFIX + dragId), starts it in the launcher's drag
 * controller and hands it each later drag event (its driver, DragEventForwarder, moves, drops or
 * ends the drag). Once the drag ends it takes itself off the layer.
 */
public abstract class DragListener implements View.OnDragListener {
    public static final String MIME_TYPE_PREFIX = "com.android.launcher3.drag_and_drop/";

    /** Names this drag in its clip's MIME type. */
    public final long dragId = SystemClock.uptimeMillis();
    public Launcher launcher;
    public DragController dragController;

    /** Binds the listener to the launcher whose drag layer it is set on. */
    public void attach(Launcher launcher, DragController dragController) {
        this.launcher = launcher;
        this.dragController = dragController;
    }

    @Override
    public boolean onDrag(View view, DragEvent event) {
        if (launcher == null || dragController == null) {
            return false;
        }
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                ClipDescription description = event.getClipDescription();
                if (description == null || !description.hasMimeType(MIME_TYPE_PREFIX + dragId)) {
                    // Someone else's drag
                    detach();
                    return false;
                }
                return onDragStart(event);
            default:
                boolean handled = dragController.onDragEvent(event);
                if (event.getAction() == DragEvent.ACTION_DRAG_ENDED) {
                    detach();
                }
                return handled;
        }
    }

    /** The drag came in: starts it in the launcher; false refuses it. */
    public abstract boolean onDragStart(DragEvent event);

    /** Takes the listener off the launcher's drag layer. */
    public void detach() {
        launcher.dragLayer.setOnDragListener(null);
        launcher = null;
        dragController = null;
    }
}
