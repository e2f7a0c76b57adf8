/*
 * Keeps at most one ActionHandle for this render node. acquireHandle schedules a Task that puts a
 * handle into a ValueHolder, then reads it back. While the node is active, it closes the current
 * handle, starts the new one and stores it. releaseHandle closes and clears the stored handle.
 */
package com.android.launcher3;

public final class HandleNode extends BaseRenderNode implements HandleOwner, ActionCallback2 {

    public ActionHandle handle;
    public boolean isActive;

    @Override
    public final void acquireHandle() {
        ValueHolder holder = new ValueHolder(0);
        // The task stores the new handle in the holder
        PreferenceItems.schedule(this, new Task(holder, 12, this));
        ActionHandle actionHandle = (ActionHandle) holder.value;
        // When inactive, the fetched handle is neither started nor stored, and the current handle
        // stays as it was.
        if (this.isActive) {
            ActionHandle currentHandle = this.handle;
            if (currentHandle != null) {
                currentHandle.close();
            }
            if (actionHandle != null) {
                actionHandle.start();
            }
            // A null result still closes and replaces the old handle, leaving none stored.
            this.handle = actionHandle;
        }
    }

    @Override
    public final void releaseHandle() {
        ActionHandle actionHandle = this.handle;
        if (actionHandle != null) {
            actionHandle.close();
        }
        this.handle = null;
    }

    @Override
    public final boolean shouldKeepAlive() {
        return false;
    }
}
