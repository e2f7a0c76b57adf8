package com.android.launcher3;

/**
 * A folder icon that takes items dropped on it while it stands on a page or in the dock (Launcher3
 * registers such a FolderIcon as a drop target); the drag controller keeps them in folderIcons, and a
 * folder that is dissolved takes its icon out of that list (FolderRunnable).
 */
public interface DraggableFolderIcon {
}
