/*
 * Holds the arguments for placing one pending item, and its run method passes them to the
 * workspace's pending-item handler. It also sets the workspace flag deferRemoveExtraEmptyScreen.
 * The target cell is read from the workspace when run executes, not when the runnable is built.
 */
package com.android.launcher3;

public final class AddItemRunnable implements Runnable {
    public final PendingAddItemInfo itemInfo;
    public final long container;
    public final long screenId;
    public final ItemInfo span;
    public final Workspace workspace;

    public AddItemRunnable(Workspace workspace, PendingAddItemInfo itemInfo, long container, long screenId,
            ItemInfo span) {
        this.workspace = workspace;
        this.itemInfo = itemInfo;
        this.container = container;
        this.screenId = screenId;
        this.span = span;
    }

    @Override
    public final void run() {
        this.workspace.deferRemoveExtraEmptyScreen = true;
        // Only spanX and spanY are taken from span; none of its other fields are used here.
        this.workspace.pendingItemHandler.addPendingItem(this.itemInfo,
                this.container, this.screenId,
                this.workspace.targetCell,
                this.span.spanX, this.span.spanY);
    }
}
