package com.android.launcher3;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import projekt.launcher.R;

/**
 * The accessibility actions of the home screen's items (Launcher3's LauncherAccessibilityDelegate):
 * an item on a page or in the dock can be removed, as its drop on the remove target does.
 */
public class LauncherAccessibilityDelegate extends View.AccessibilityDelegate {
    public final Launcher launcher;
    /** The actions a host can offer, by id (a subclass adds its own). */
    public final SparseArray<AccessibilityNodeInfo.AccessibilityAction> actions = new SparseArray<>();

    public LauncherAccessibilityDelegate(Launcher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // the labels are read at first use: the launcher's delegate is made before its resources are
        if (actions.get(R.id.action_remove) == null) {
            actions.put(R.id.action_remove, new AccessibilityNodeInfo.AccessibilityAction(R.id.action_remove,
                    launcher.getText(R.string.remove_drop_target_label)));
            actions.put(R.id.action_add_to_workspace, new AccessibilityNodeInfo.AccessibilityAction(
                    R.id.action_add_to_workspace, launcher.getText(R.string.action_add_to_workspace)));
        }
        onInitializeAccessibilityNodeInfo(host, info, false);
    }

    /** Adds the actions that the host supports (Launcher3's addSupportedActions). */
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info, boolean shouldAddPredicateActions) {
        if (host.getTag() instanceof ItemInfo && ((ItemInfo) host.getTag()).isOnWorkspaceOrHotseat()) {
            info.addAction(actions.get(R.id.action_remove));
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        ItemInfo item = host.getTag() instanceof ItemInfo ? (ItemInfo) host.getTag() : null;
        if (performAction(host, item, action)) {
            return true;
        }
        return super.performAccessibilityAction(host, action, args);
    }

    /** Runs the action on the host's item; false when the host does not support it. */
    public boolean performAction(View host, ItemInfo item, int action) {
        if (action == R.id.action_remove && item != null) {
            launcher.removeItem(host, item, true);
            return true;
        }
        return false;
    }

    /**
     * The view that takes a removed item's place (a folder's last item where the folder stood) goes
     * into that item's cells, in its page or the dock (Launcher3's addInScreenFromBind), and the
     * removal is announced to accessibility services.
     */
    public void announceRemoval(View view, ItemInfo removed) {
        CellLayout layout = launcher.getCellLayout(removed.container, removed.screenId);
        if (layout != null) {
            layout.addViewToCellLayout(view, -1, View.NO_ID,
                    new CellLayout.LayoutParams(removed.cellX, removed.cellY, removed.spanX, removed.spanY), true);
        }
        view.announceForAccessibility(launcher.getText(R.string.item_removed));
    }

    /**
     * The screen of the first home-screen page with a free cell for the item (Launcher3's
     * findSpaceOnWorkspace), its cell put into cell; -1 when no page has room.
     */
    public long getDropPosition(ItemInfo item, int[] cell) {
        Workspace workspace = launcher.workspace;
        for (long screenId : workspace.screenOrder) {
            CellLayout page = workspace.workspaceScreens.get(screenId);
            if (screenId != Workspace.EXTRA_EMPTY_SCREEN_ID && page != null
                    && page.findCellForSpan(cell, item.spanX, item.spanY)) {
                return screenId;
            }
        }
        return -1;
    }
}
