package com.android.launcher3;

import android.view.View;

/**
 * The workspace's edit controls (GestureUtils show_iconpack / edit_page: controller.visibility.setDragVisible).
 * INFERENCE, nothing describes them: in an edit session the page indicator is shown and, in page edit mode,
 * the workspace takes drops so items and pages can be moved.
 */
public final class WorkspaceEditController {
    public final Workspace workspace;
    public final Visibility visibility = new Visibility();

    public WorkspaceEditController(Workspace workspace) {
        this.workspace = workspace;
    }

    public final class Visibility {
        public void setDragVisible(boolean visible, boolean editMode) {
            if (workspace.getPageIndicator() != null) {
                workspace.getPageIndicator().setVisibility(visible ? View.VISIBLE : View.GONE);
            }
            workspace.acceptsDrops = visible && editMode;
        }
    }
}
