package com.android.launcher3;

import android.graphics.Rect;
import android.os.Bundle;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import java.util.List;

/**
 * The accessible drop targets of a CellLayout: one virtual view per cell (index = cellY * countX +
 * cellX). A subclass says which cell a position really drops on (clampPosition), how the target
 * is read out (getMoveToPositionMessage) and what is announced once the item is dropped there
 * (getMovedMessage).
 */
public abstract class PageMoveAction extends ExploreByTouchHelper {
    public final CellLayout cellLayout;
    private final Rect tempRect = new Rect();

    public PageMoveAction(CellLayout cellLayout) {
        super(cellLayout);
        this.cellLayout = cellLayout;
    }

    /** The position an item dropped at the given one goes to, or -1 when it can't go there. */
    public abstract int clampPosition(int position);

    public abstract String getMoveToPositionMessage(int position);

    public abstract String getMovedMessage(int position);

    @Override
    protected int getVirtualViewAt(float x, float y) {
        CellLayout layout = cellLayout;
        if (x < 0 || y < 0 || x >= layout.getMeasuredWidth() || y >= layout.getMeasuredHeight()
                || layout.cellWidth <= 0 || layout.cellHeight <= 0) {
            return INVALID_ID;
        }
        int cellX = Math.min(layout.countX - 1, (int) (x - layout.getPaddingLeft()) / layout.cellWidth);
        int cellY = Math.min(layout.countY - 1, (int) (y - layout.getPaddingTop()) / layout.cellHeight);
        if (cellX < 0 || cellY < 0) {
            return INVALID_ID;
        }
        int position = clampPosition(cellY * layout.countX + cellX);
        return position < 0 ? INVALID_ID : position;
    }

    @Override
    protected void getVisibleVirtualViews(List<Integer> virtualViewIds) {
        int count = cellLayout.countX * cellLayout.countY;
        for (int i = 0; i < count; i++) {
            if (clampPosition(i) == i) {
                virtualViewIds.add(i);
            }
        }
    }

    @Override
    protected void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        CellLayout layout = cellLayout;
        int cellX = virtualViewId % layout.countX;
        int cellY = virtualViewId / layout.countX;
        int left = layout.getPaddingLeft() + cellX * layout.cellWidth;
        int top = layout.getPaddingTop() + cellY * layout.cellHeight;
        tempRect.set(left, top, left + layout.cellWidth, top + layout.cellHeight);
        node.setContentDescription(getMoveToPositionMessage(virtualViewId));
        node.setBoundsInParent(tempRect);
        node.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK);
        node.setClickable(true);
        node.setFocusable(true);
    }

    @Override
    protected boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        if (action != AccessibilityNodeInfoCompat.ACTION_CLICK) {
            return false;
        }
        cellLayout.announceForAccessibility(getMovedMessage(virtualViewId));
        return true;
    }
}
