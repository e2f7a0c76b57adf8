package com.android.launcher3.dragndrop;

import android.view.MotionEvent;
import android.view.View;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.Workspace;

import java.util.ArrayList;

/**
 * Runs the drag of a home-screen item: startDrag begins it and tells the drag listeners, the
 * touch that follows is taken by onControllerTouchEvent, and lifting the finger (or a cancel)
 * ends it and tells the listeners again.
 */
public class DragController {
    /** Told when a drag starts and ends (the workspace, the drop target bar and its targets). */
    public interface DragListener {
        void onDragStart(ItemInfo item);

        void onDragEnd();
    }

    public final ArrayList<DragListener> listeners = new ArrayList<>();
    /** Where a dragged item may be dropped. */
    public final ArrayList<Object> dropTargets = new ArrayList<>();
    public Workspace workspace;
    /** The item being dragged, null while no drag runs. */
    public ItemInfo dragItem;

    public void addDragListener(DragListener listener) {
        listeners.add(listener);
    }

    public void removeDragListener(DragListener listener) {
        listeners.remove(listener);
    }

    public boolean isDragging() {
        return dragItem != null;
    }

    /** Whether a drag runs (the launcher states ask this). */
    public boolean isActive() {
        return isDragging();
    }

    public boolean isRtl() {
        return workspace != null && workspace.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public void startDrag(ItemInfo item) {
        dragItem = item;
        for (DragListener listener : new ArrayList<>(listeners)) {
            listener.onDragStart(item);
        }
    }

    public void endDrag() {
        if (dragItem == null) {
            return;
        }
        dragItem = null;
        for (DragListener listener : new ArrayList<>(listeners)) {
            listener.onDragEnd();
        }
    }

    /** Takes the touch while a drag runs; lifting the finger or a cancel ends the drag. */
    public boolean onControllerTouchEvent(MotionEvent event) {
        if (!isDragging()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            endDrag();
        }
        return true;
    }
}
