package com.android.launcher3;

import android.view.View;

import com.android.launcher3.dragndrop.DragController;

/**
 * The drag listener a drawer icon's long press (ActionLongClickListener kind 1) adds to the drag controller:
 * the icon hides while it is dragged and shows again when the drag ends, and the listener then leaves the
 * controller. INFERENCE: no file shows its body; Launcher3's all-apps long click adds this listener.
 */
public final class OverlayAction implements DragController.DragListener {
    private final View view;
    private final DragController dragController;

    public OverlayAction(View view, DragController dragController) {
        this.view = view;
        this.dragController = dragController;
    }

    @Override
    public void onDragStart(ItemInfo item) {
        view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDragEnd() {
        view.setVisibility(View.VISIBLE);
        dragController.removeDragListener(this);
    }
}
