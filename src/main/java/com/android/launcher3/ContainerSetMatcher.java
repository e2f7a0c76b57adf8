package com.android.launcher3;

import android.view.View;

import com.android.launcher3.folder.FolderIcon;

import java.util.HashSet;

/**
 * An item operator over the containers of changed items (Launcher3's Workspace.updateShortcuts):
 * each folder icon whose folder holds one of them shows its preview again.
 */
public final class ContainerSetMatcher implements ItemOperator {
    public final HashSet<Object> containers;

    public ContainerSetMatcher(HashSet<Object> containers) {
        this.containers = containers;
    }

    @Override
    public boolean evaluate(ItemInfo info, View view) {
        if (view instanceof FolderIcon && info instanceof FolderInfo && containers.contains(info.id)) {
            ((FolderIcon) view).refresh();
        }
        return false;
    }
}
