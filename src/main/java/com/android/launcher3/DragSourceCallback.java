package com.android.launcher3;

/** The callback of the workspace's DragSource; source points back at the drag source it serves. */
public final class DragSourceCallback {
    public DragSource source;
}
