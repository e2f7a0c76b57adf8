package com.android.launcher3;

import android.app.Activity;

/**
 * The workspace's drag source (Workspace.dragSource, set up by ProjektLauncher.initViews): it
 * belongs to the workspace's launcher, and it and its callback point at each other so that drag
 * events can be routed back to that launcher.
 */
public final class WorkspaceDragSource {
    public Activity owner;
    public DragSourceCallback callback;
}
