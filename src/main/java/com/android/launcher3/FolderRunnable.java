/*
 * One runnable whose mode selects a folder action. Mode 0 tidies a folder that has at most one
 * item left. Mode 1 blanks the title hint and sets ignoreClose. Any other mode restores the hint
 * when the folder shows at most one item view.
 */
package com.android.launcher3;

import android.view.View;

import com.android.launcher3.folder.Folder;
import com.android.launcher3.folder.FolderIcon;

public final class FolderRunnable implements Runnable {
    public final int mode;
    public final Folder folder;

    public FolderRunnable(Folder folder, int i) {
        this.mode = i;
        this.folder = folder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                int size = this.folder.folderInfo.contents.size();
                // Sizes 0 and 1 trigger cleanup, and a folder with two or more items is left
                // untouched.
                if (size <= 1) {
                    Launcher launcher = this.folder.launcher;
                    // The view stays null for an empty folder, so the removal announcement and the
                    // focus request below are skipped.
                    View view = null;
                    // A folder left with a single item is replaced by that item's shortcut.
                    if (size == 1) {
                        Folder folder = this.folder;
                        // The cell layout is looked up from the folder's container and screen
                        // before its last item is taken out.
                        CellLayout cellLayout = launcher.getCellLayout(folder.folderInfo.container, folder.folderInfo.screenId);
                        // Removing the item empties the folder. The shortcut then takes the
                        // folder's own cell, cellX and cellY, on the same container, screen and
                        // hotseat page.
                        ShortcutInfo shortcutInfo = this.folder.folderInfo.contents.remove(0);
                        view = launcher.createShortcut(cellLayout, shortcutInfo);
                        launcher.model.addItemToWorkspace(shortcutInfo, this.folder.folderInfo.container, this.folder.folderInfo.screenId, this.folder.folderInfo.cellX, this.folder.folderInfo.cellY, this.folder.folderInfo.hotseatPageId);
                    }
                    // The icon is refreshed in every cleanup case, including a folder that was
                    // already empty.
                    launcher.refreshFolderIcon(this.folder.folderIcon, this.folder.folderInfo, true);
                    FolderIcon folderIcon = this.folder.folderIcon;
                    if (folderIcon instanceof DraggableFolderIcon) {
                        // Only a DraggableFolderIcon is removed from the touch controller's drop
                        // targets.
                        this.folder.touchController.dropTargets.remove((DraggableFolderIcon) folderIcon);
                    }
                    if (view != null) {
                        launcher.accessibilityDelegate.announceRemoval(view, this.folder.folderInfo);
                        // Focus moves to the shortcut that replaced the folder.
                        view.requestFocus();
                    }
                    break;
                }
                break;
            case 1:
                this.folder.titleView.setHint("");
                this.folder.ignoreClose = true;
                break;
            default:
                // This counts the folder's item views, not folderInfo.contents.
                if (this.folder.getItemViews().size() <= 1) {
                    this.folder.restoreHint();
                    break;
                }
                break;
        }
    }
}
