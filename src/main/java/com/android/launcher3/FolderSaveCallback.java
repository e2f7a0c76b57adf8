package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.Process;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import projekt.launcher.providers.DrawerFolderInfo;

/**
 * The save callback of the folder (kind 0) and tab (kind 1) pages (LauncherUtils.DrawerFolderEntry
 * and DrawerTabEntry). The page hands over the apps checked on it: they become the folder's contents,
 * each stored by its short component name (what FolderShortcutMatcher compares), its intent and the
 * label the drawer gives it. The edited info is an entry of the list that the page loaded, so the whole list
 * is stored again: the folders under drawer_folders, the tabs under drawer_tabs.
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
    public final Object invoke(Object selection) {
        LauncherApps launcherApps = this.context.getSystemService(LauncherApps.class);
        this.info.contents.clear();
        for (ComponentName component : (List<ComponentName>) selection) {
            ShortcutInfo item = new ShortcutInfo();
            item.itemType = ItemInfo.ITEM_TYPE_APPLICATION;
            item.componentName = component.flattenToShortString();
            item.intent = AppInfo.intentForComponent(component);
            LauncherActivityInfo app = launcherApps.resolveActivity(item.intent, Process.myUserHandle());
            // an app gone since the page listed it is not kept
            if (app != null) {
                item.title = app.getLabel();
                this.info.contents.add(item);
            }
        }
        if (this.kind == 0) {
            LauncherUtils.saveWorkspaceFolders(this.list);
        } else {
            LauncherUtils.saveDrawerFolders(this.list);
        }
        return Unit.INSTANCE;
    }
}
