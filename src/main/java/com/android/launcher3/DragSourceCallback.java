package com.android.launcher3;

/** The callback of a WorkspaceDragSource; source points back at the drag source it serves. */
public final class DragSourceCallback {
    public WorkspaceDragSource source;
}
