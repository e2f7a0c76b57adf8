package com.android.launcher3;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import projekt.launcher.providers.DrawerFolderInfo;

/**
 * The add (kind 0) and remove (kind 1) callbacks of the drawer tab editor
 * (LauncherUtils.DrawerTabs). Add takes the name typed in the add dialog and appends a new empty
 * tab at the end; remove takes the index confirmed in the remove dialog. The tab list is then
 * stored again (LauncherUtils.saveDrawerFolders, as the reorder and rename callbacks store it).
 */
public final class DrawerTabAction implements Function1 {
    public final SnapshotStateList tabs;
    public final int kind;

    public DrawerTabAction(SnapshotStateList tabs, int kind) {
        this.tabs = tabs;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        if (this.kind == 0) {
            // A tab is known by its tabId; a new one takes the next id above every id in use, from 1
            // (0 is the main list's, where the folders of no tab show).
            long nextId = 1;
            for (Object item : this.tabs) {
                nextId = Math.max(nextId, ((DrawerFolderInfo) item).tabId + 1);
            }
            DrawerFolderInfo tab = new DrawerFolderInfo();
            tab.title = (String) arg;
            tab.tabId = nextId;
            this.tabs.add(tab);
        } else {
            this.tabs.remove(((Integer) arg).intValue());
        }
        // Positions follow the list order again (as the reorder callback numbers them), so no
        // two entries share one after a removal.
        int position = 0;
        for (Object item : this.tabs) {
            ((DrawerFolderInfo) item).position = position++;
        }
        LauncherUtils.saveDrawerFolders(this.tabs);
        return Unit.INSTANCE;
    }
}
