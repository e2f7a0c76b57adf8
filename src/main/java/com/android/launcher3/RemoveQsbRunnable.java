/*
 * Runnable that, if the workspace reports an extra empty screen, removes the id -201 from both
 * workspaceScreens and screenOrder and detaches the given CellLayout. It then strips empty screens
 * when animate is true and always reports the changed screen count.
 */
package com.android.launcher3;

public final class RemoveQsbRunnable implements Runnable {
    public final Workspace workspace;
    public final CellLayout firstScreen;
    public final boolean animate;

    @Override
    public void run() {
        final Workspace workspace = this.workspace;
        // When hasExtraEmptyScreen is false, the run does nothing at all, including no count
        // notification.
        if (workspace.hasExtraEmptyScreen()) {
            workspace.workspaceScreens.remove(-201L);
            workspace.screenOrder.remove(Long.valueOf(-201L));
            workspace.removeView(this.firstScreen);
            if (this.animate)
                workspace.stripEmptyScreens();
            // The count notification comes last, after both bookkeeping structures and the view
            // hierarchy already reflect the removal.
            workspace.onScreenCountChanged();
        }
    }

    public RemoveQsbRunnable(final Workspace layout, final CellLayout widgetContainer, final boolean animate) {
        this.workspace = layout;
        this.firstScreen = widgetContainer;
        this.animate = animate;
    }
}
