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
     * sheet.
     */
    @Override
    public final void onClick(View v) {
        Folder folder = owner.folder;
        switch (actionId) {
            case 0: // Sort
                ArrayList items = folder.mItemsInReadingOrder;
                // The reading-order list and the info list are sorted with different comparators,
                // so each keeps its own ordering.
                Collections.sort(items, new SortComparator(8));
                Collections.sort(folder.mInfoList, new SortComparator(9));
                // Rearranges the views from the sorted list before saveItemOrder, so the saved
                // order matches the new layout.
                folder.mContent.arrangeChildren(Math.max(-1, items.size()), items, true);
                folder.mItemsInvalidated = true;
                folder.saveItemOrder();
                FolderInfo mInfo = folder.mInfo;
                if (mInfo != null) {
                    if (mInfo.isMask) {
                        folder.mFolderIcon.setVisibility(View.GONE);
                    }

                    FolderInfo fi = folder.mInfo;
                    for (int i = 0; i < fi.listeners.size(); i++) {
                        // Fires after sorting so listeners redraw from the new order.
                        fi.listeners.get(i).onItemsChanged(true);
                    }
                }
                break;
            case 1:
                folder.startEditing(true);
                folder.close(true);
                break;
            case 2: // Edit
                // Unlike case 0, folder.mInfo is not null-checked here, so a null mInfo throws.
                if (folder.mInfo.isMask) {
                    FolderInfo info = folder.mInfo;
                    boolean showMaskIcon = info.showMaskIcon;
                    info.showMaskIcon = !showMaskIcon;
                    info.maskInfo.update();

                    // Writes showMaskIcon as it was before the flip above, not the new value now
                    // held in info.
                    AppComponentProvider.getInstance().appComponent.folderSettings
                            .setBoolean(info, "showFolderMaskIcon", showMaskIcon);
                    folder.mFolderIcon.refresh();
                } else {
                    Launcher launcher = folder.mLauncher;
                    // Closes other open views first so the sheet is the only one on top; the
                    // folder itself is closed after the switch.
                    ActivityUtils.closeAllOpenViews(launcher, true);
                    EditBottomSheet appEditBottomSheet = (EditBottomSheet) launcher.getLayoutInflater().inflate(R.layout.app_edit_bottom_sheet, launcher.mDragLayer, false);
                    appEditBottomSheet.bindFolder(folder.mInfo, folder.mFolderIcon);
                }
                folder.close(true);
                break;
        }
    }
}
