package com.android.launcher3;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import projekt.launcher.R;

/**
 * The accessibility actions of the home screen's items (Launcher3's LauncherAccessibilityDelegate):
 * an item on a page or in the dock can be removed, as its drop on the remove target does.
 */
public class LauncherAccessibilityDelegate extends View.AccessibilityDelegate {
    public final Launcher launcher;

    public LauncherAccessibilityDelegate(Launcher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        if (host.getTag() instanceof ItemInfo && ((ItemInfo) host.getTag()).isOnWorkspaceOrHotseat()) {
            info.addAction(new AccessibilityNodeInfo.AccessibilityAction(R.id.action_remove,
                    launcher.getText(R.string.item_remove)));
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        if (action == R.id.action_remove && host.getTag() instanceof ItemInfo) {
            launcher.removeItem(host, (ItemInfo) host.getTag(), true);
            return true;
        }
        return super.performAccessibilityAction(host, action, args);
    }
}
