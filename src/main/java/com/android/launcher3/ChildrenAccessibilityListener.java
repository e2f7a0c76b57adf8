/*
 * Switches accessibility on each CellLayout child of the container, using the given state flag,
 * when a drag event arrives, and switches it off again on cancel. The kind field picks the owner's
 * extra step: a folder or a workspace with its hotseat. The listener leaves the drag controller's
 * listener list only on cancel.
 */
package com.android.launcher3;

import android.view.View;
import android.view.ViewGroup;

import com.android.launcher3.folder.Folder;

public final class ChildrenAccessibilityListener implements ActionCallback {

    public final ViewGroup container;
    public final int childStateFlag;
    public int kind;
    public ViewGroup owner;

    public ChildrenAccessibilityListener(ViewGroup container, int childStateFlag) {
        this.container = container;
        this.childStateFlag = childStateFlag;
    }

    /**
     * Workspace mode uses flag 2 and kind 1, so each update also reaches the hotseat's current
     * page.
     */
    public ChildrenAccessibilityListener(Workspace workspace, ViewGroup container) {
        this(container, 2);
        kind = 1;
        owner = workspace;
    }

    /**
     * Folder mode uses flag 1 and kind 0, so each update also changes how the folder's content
     * view is exposed to accessibility.
     */
    public ChildrenAccessibilityListener(Folder folder, ViewGroup container) {
        this(container, 1);
        kind = 0;
        owner = folder;
    }

    @Override
    public final void onEvent(RevealAnimator animator, BindSession session) {
        setChildrenAccessibility(true);
    }

    @Override
    public final void onCancel() {
        setChildrenAccessibility(false);
        // Removal comes after the children are disabled, so a cancelled drag both restores them
        // and stops further events reaching this listener.
        Launcher.getLauncher(container.getContext()).dragController.listeners.remove(this);
    }

    public final void setChildrenAccessibility(boolean enabled) {
        switch (kind) {
            // While enabled, the folder content view hides its descendants from accessibility
            // (NO_HIDE_DESCENDANTS); disabling returns it to AUTO.
            case 0:
                for (int i = 0; i < container.getChildCount(); i++) {
                    ((CellLayout) container.getChildAt(i)).setAccessibilityEnabled(childStateFlag, enabled);
                }
                ((Folder) owner).contentView.setImportantForAccessibility(enabled ? View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS : View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
                break;
            default:
                // Every child of the container is cast to CellLayout, so a child of any other type
                // throws.
                for (int i = 0; i < container.getChildCount(); i++) {
                    ((CellLayout) container.getChildAt(i)).setAccessibilityEnabled(childStateFlag, enabled);
                }
                ((Workspace) owner).pendingItemHandler.hotseat.getCurrentPage().setAccessibilityEnabled(childStateFlag, enabled);
                break;
        }
    }
}
