/*
 * Adds two popup accessibility actions on top of the launcher delegate: add to workspace, for
 * views whose parent is a DeepShortcutView, and dismiss, for a NotificationMainView.
 * onInitializeAccessibilityNodeInfo offers at most one of them depending on the host view.
 * performAction carries the action out and returns false whenever the action id or the host type
 * does not match.
 */
package com.android.launcher3;

import android.util.SparseArray;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.android.launcher3.notification.NotificationMainView;
import com.android.launcher3.shortcuts.DeepShortcutView;

import projekt.launcher.R;

public final class NotificationAccessibilityDelegate extends LauncherAccessibilityDelegate {
    public NotificationAccessibilityDelegate(Launcher launcher) {
        super(launcher);
        // Puts the dismiss action into the inherited actions map so it can be looked up by id
        // later. The add-to-workspace entry is read from the same map but is not put here.
        this.actions.put(R.id.action_dismiss_notification, new AccessibilityNodeInfo.AccessibilityAction(R.id.action_dismiss_notification, launcher.getText(R.string.action_dismiss_notification)));
    }

    @Override
    public final boolean performAction(View host, ItemInfo item, int action) {
        Launcher launcher = this.launcher;
        if (action == R.id.action_add_to_workspace) {
            if (!(host.getParent() instanceof DeepShortcutView)) {
                return false;
            }
            ShortcutInfo shortcutInfo = ((DeepShortcutView) host.getParent()).getShortcut();
            int[] itemLocation = new int[2];
            // getDropPosition fills the two-element itemLocation and returns a long. Both values,
            // together with the shortcut, are captured in ShortcutDropCallback, which goes to the
            // state change to DragSource.overviewState instead of running here.
            long destinationContainerFromSpace = getDropPosition(item, itemLocation);
            ShortcutDropCallback callback = new ShortcutDropCallback(this, shortcutInfo, destinationContainerFromSpace, itemLocation, 1);
            launcher.stateManager.goToState(DragSource.overviewState, true, callback);
            return true;
        } else if (action != R.id.action_dismiss_notification) {
            return false;
        } else {
            if (!(host instanceof NotificationMainView)) {
                return false;
            }
            ((NotificationMainView) host).dismiss();
            // After the dismiss, an announcement on the root view tells screen-reader users that
            // it happened.
            String string = launcher.getResources().getString(R.string.notification_dismissed);
            launcher.rootView.announceForAccessibility(string);
            return true;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info, boolean shouldAddPredicateActions) {
        // The parent check runs first, so a host inside a DeepShortcutView is offered only
        // add-to-workspace. A notification view with a null or non-dismissible notification gets
        // no action.
        boolean z = host.getParent() instanceof DeepShortcutView;
        SparseArray<AccessibilityNodeInfo.AccessibilityAction> sparseArray = this.actions;
        if (z) {
            info.addAction(sparseArray.get(R.id.action_add_to_workspace));
        } else if (host instanceof NotificationMainView) {
            NotificationItem notification = ((NotificationMainView) host).notification;
            if (notification != null && notification.dismissible) {
                info.addAction(sparseArray.get(R.id.action_dismiss_notification));
            }
        }
    }
}
