package com.android.launcher3;

import android.view.View;

import com.android.launcher3.folder.Folder;

import projekt.launcher.R;
import projekt.launcher.views.EditBottomSheet;

/**
 * FolderActionClickListener's actions 1 and 2, moved out verbatim so that its sort action (0)
 * compiles. Nothing creates them, and their pieces stand nowhere: Folder.startEditing (nothing
 * shows what a folder's editing is; the edit sheet is action 2's) and the per-folder settings store
 * AppComponentProvider.appComponent.folderSettings.setBoolean(item, key, value) (no class holds or
 * reads item settings; FolderInfo's mask flag is loaded from nowhere). The m-names are Folder's
 * folderInfo, folderIcon and launcher, ActivityUtils.closeAllOpenViews is
 * AbstractFloatingView.closeAllOpenViews and FolderMaskWatcher.update is syncMaskIcon. Stays on
 * the left-out list.
 */
public final class FolderActionClickListenerLeftOut implements View.OnClickListener {

    public final FolderActionHost owner;
    public final int actionId;

    public FolderActionClickListenerLeftOut(FolderActionHost owner, int actionId) {
        this.owner = owner;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View v) {
        Folder folder = owner.folder;
        switch (actionId) {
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
