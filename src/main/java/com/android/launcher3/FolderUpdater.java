package com.android.launcher3;

import android.view.View;

/**
 * An item operator (Launcher3's Workspace.ItemOperator) under the name LauncherMultiHelper's folder-preview
 * kind gives it: asked about each item view of the home screen (Workspace.mapOverItems); true stops the walk.
 */
public interface FolderUpdater extends ItemOperator {
    boolean updateFolderIcon(View view, ItemInfo itemInfo);

    @Override
    default boolean evaluate(ItemInfo info, View view) {
        return updateFolderIcon(view, info);
    }
}
