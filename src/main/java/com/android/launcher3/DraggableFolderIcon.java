package com.android.launcher3;

/**
 * A folder icon that takes items dropped on it (Launcher3's DropTarget, which a FolderIcon may be);
 * such a target stands in the drag controller's dropTargets, and a folder that is dissolved takes its
 * icon out of that list (FolderRunnable).
 */
public interface DraggableFolderIcon {
}
