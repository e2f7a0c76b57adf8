package com.android.launcher3;

/**
 * One drag as the drop targets see it (Launcher3's DropTarget.DragObject): the touch point in the
 * drag layer, the item dragged, the view that follows the finger, and how the drag ended.
 */
public final class RevealAnimator {
    /** The touch point in the drag layer's coordinates. */
    public int x;
    public int y;
    /** The item being dragged. */
    public ItemInfo item;
    /** The view drawn under the finger while the item is dragged. */
    public DragView view;
    /** The view the drag started from (the item's icon), or null. */
    public android.view.View source;
    /** Set once the drop has been handled. */
    public boolean dragComplete;
    /** Set when the drag ended without a drop. */
    public boolean cancelled;
}
