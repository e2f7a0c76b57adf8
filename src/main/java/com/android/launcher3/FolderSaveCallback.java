package com.android.launcher3;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import projekt.launcher.providers.DrawerFolderInfo;

/**
 * The save callback of the folder (kind 0) and tab (kind 1) edit pages (LauncherUtils.DrawerFolderEntry
 * and DrawerTabEntry). The page hands over the title it shows; the edited info is an entry of the
 * list that the page loaded, so the whole list is stored again: the folders under drawer_folders,
 * the tabs under drawer_tabs.
 */
public final class FolderSaveCallback implements Function1 {
    public final DrawerFolderInfo info;
    public final Context context;
    public final List list;
    public final int kind;

    public FolderSaveCallback(DrawerFolderInfo info, Context context, List list, int kind) {
        this.info = info;
        this.context = context;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object title) {
        this.info.setTitle((CharSequence) title);
        if (this.kind == 0) {
            LauncherUtils.saveWorkspaceFolders(this.list);
        } else {
            LauncherUtils.saveDrawerFolders(this.list);
        }
        return Unit.INSTANCE;
    }
}
