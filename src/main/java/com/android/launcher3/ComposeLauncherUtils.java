package com.android.launcher3;

import android.content.Intent;
import android.view.View;

/**
 * The launch step of the workspace's item click (WorkspaceItemClickListener, Launcher3's
 * ItemClickHandler.startAppShortcutOrInfoActivity). Only the member its callers use so far.
 */
public final class ComposeLauncherUtils {
    private ComposeLauncherUtils() {
    }

    /** Starts the item's intent through the launcher (its app-lock check and new-task start). */
    public static void launchItemIntent(View v, ItemInfo item, Launcher launcher) {
        Intent intent = item.getIntent();
        if (intent == null) {
            throw new IllegalArgumentException("Input must have a valid intent");
        }
        launcher.startActivitySafely(v, intent, item);
    }
}
