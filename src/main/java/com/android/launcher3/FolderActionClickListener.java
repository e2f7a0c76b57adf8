/*
 * Click handler for folder menu actions, chosen by the actionId fixed at construction and run on
 * the folder reached through owner. Sorting reorders both the item views and the folder's stored
 * contents, lays the views out again, saves the order and notifies the folder's listeners. Editing
 * either flips and saves the mask icon setting or opens an edit sheet, and then closes the folder.
 * Any other actionId does nothing.
 */
package com.android.launcher3;

import android.view.View;

import com.android.launcher3.folder.Folder;

import java.util.ArrayList;
import java.util.Collections;

import projekt.launcher.R;
import projekt.launcher.views.EditBottomSheet;

public final class FolderActionClickListener implements View.OnClickListener {

    public final FolderActionHost owner;
    public final int actionId;

    public FolderActionClickListener(FolderActionHost owner, int actionId) {
        this.owner = owner;
        this.actionId = actionId;
    }

    /**
     * Actions: 0 sorts the items, 1 starts editing, 2 toggles the mask icon or opens the edit
     * sheet. (Action 1 moved out verbatim to FolderActionClickListenerLeftOut.)
     */
    @Override
    public final void onClick(View v) {
        Folder folder = owner.folder;
        switch (actionId) {
            case 0: // Sort
                // items is the folder's own list, so this sort reorders it in place before
                // arrangeChildren lays the views out in that order.
                ArrayList items = folder.itemViews;
                Collections.sort(items, new SortComparator(8));
                Collections.sort(folder.folderInfo.contents, new SortComparator(9));
                folder.contentView.arrangeChildren(Math.max(-1, items.size()), items, true);
                folder.mItemsInvalidated = true;
                folder.saveItemOrder();
                FolderInfo mInfo = folder.folderInfo;
                // When folderInfo is null, the icon stays visible and no listener is notified.
                if (mInfo != null) {
                    if (mInfo.isMask) {
                        folder.folderIcon.setVisibility(View.GONE);
                    }

                    FolderInfo fi = folder.folderInfo;
                    for (int i = 0; i < fi.listeners.size(); i++) {
                        fi.listeners.get(i).onItemsChanged(true);
                    }
                }
                break;
            case 2: // Edit
                if (folder.folderInfo.isMask) {
                    FolderInfo info = folder.folderInfo;
                    boolean showMaskIcon = info.showMaskIcon;
                    info.showMaskIcon = !showMaskIcon;
                    // The flag is flipped before syncMaskIcon runs, so the sync sees the new
                    // value.
                    info.maskInfo.syncMaskIcon();

                    // Writes the new showMaskIcon value now held in info, after the flip above.
                    AppComponentProvider.getInstance().appComponent.folderSettings
                            .setBoolean(info, "showFolderMaskIcon", info.showMaskIcon);
                    folder.folderIcon.refresh();
                } else {
                    Launcher launcher = folder.launcher;
                    AbstractFloatingView.closeAllOpenViews(launcher, true);
                    // Inflated with dragLayer as the parent for layout params but not attached to
                    // it; bindFolder is then given the folder's info and icon.
                    EditBottomSheet appEditBottomSheet = (EditBottomSheet) launcher.getLayoutInflater().inflate(R.layout.app_edit_bottom_sheet, launcher.dragLayer, false);
                    appEditBottomSheet.bindFolder(folder.folderInfo, folder.folderIcon);
                }
                // Both branches reach this call, so the folder closes after the mask toggle and
                // after the sheet is opened.
                folder.close(true);
                break;
        }
    }
}
