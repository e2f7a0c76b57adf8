package com.android.launcher3;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import projekt.launcher.providers.DrawerFolderInfo;

/**
 * The add (kind 0) and remove (kind 1) callbacks of the drawer folder editor
 * (LauncherUtils.DrawerFolders). Add takes the name typed in the add dialog and appends a new empty
 * folder; remove takes the index confirmed in the remove dialog. Either way the editor's save
 * action runs afterwards.
 */
public final class DrawerFolderAction implements Function1 {
    public final SnapshotStateList folders;
    public final Function0 save;
    public final int kind;

    public DrawerFolderAction(SnapshotStateList folders, Function0 save, int kind) {
        this.folders = folders;
        this.save = save;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        if (this.kind == 0) {
            // tabIdForFolder names the drawer list the folder shows in (AllAppsModel shows it where
            // the list's tabId equals it); the editor picks no tab and no file sets it, so a new
            // folder keeps the default, 0, the main list's (AllAppsContainerView's).
            DrawerFolderInfo folder = new DrawerFolderInfo();
            folder.title = (String) arg;
            this.folders.add(folder);
        } else {
            this.folders.remove(((Integer) arg).intValue());
        }
        // Positions follow the list order again (as the reorder callback numbers them), so no
        // two entries share one after a removal.
        int position = 0;
        for (Object item : this.folders) {
            ((DrawerFolderInfo) item).position = position++;
        }
        this.save.invoke();
        return Unit.INSTANCE;
    }
}
