package com.android.launcher3;

import android.content.Context;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * The accessible drop targets of a workspace page (CellLayoutAccessibilityHelper's base): the
 * cell-per-virtual-view delegate of PageMoveAction under the names its workspace subclass uses
 * (findAvailablePosition, getPositionDescription, getDropActionDescription,
 * populateNodeForPosition).
 */
public abstract class WorkspaceTouchHelper extends PageMoveAction {
    public final CellLayout layout;
    public final Context context;

    public WorkspaceTouchHelper(CellLayout layout) {
        super(layout);
        this.layout = layout;
        this.context = layout.getContext();
    }

    /** The cell an item dropped at position goes to, or -1 when it can't go there. */
    public abstract int findAvailablePosition(int position);

    /** What is announced once the item is dropped at position. */
    public abstract String getDropActionDescription(int position);

    /** How position is read out as a drop target. */
    public abstract String getPositionDescription(int position);

    /** Fills in the virtual view of position: its cell's bounds, text and click action. */
    public void populateNodeForPosition(int position, AccessibilityNodeInfoCompat node) {
        super.onPopulateNodeForVirtualView(position, node);
    }

    @Override
    public final int clampPosition(int position) {
        return findAvailablePosition(position);
    }

    @Override
    public final String getMoveToPositionMessage(int position) {
        return getPositionDescription(position);
    }

    @Override
    public final String getMovedMessage(int position) {
        return getDropActionDescription(position);
    }

    @Override
    protected final void onPopulateNodeForVirtualView(int position, AccessibilityNodeInfoCompat node) {
        populateNodeForPosition(position, node);
    }
}
