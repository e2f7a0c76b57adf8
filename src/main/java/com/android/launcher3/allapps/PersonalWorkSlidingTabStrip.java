package com.android.launcher3.allapps;

import android.content.Context;

import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The drawer's tab strip. Only what AllAppsModel uses is written: the drawer tabs it loads
 * (hiddenFolders, DrawerFolderInfo each), whose apps the "pref_hide_apps_main_page" option keeps off
 * the main list. INFERENCE: they are the tabs the tab editor saves (LauncherUtils.loadDrawerFolders, which NoOpValueHandler kind 8 and SettingsLambda kind 0 save through saveDrawerFolders).
 */
public class PersonalWorkSlidingTabStrip {
    public static List hiddenFolders = new ArrayList();

    public static void loadHiddenFolders(Context context) {
        hiddenFolders = LauncherUtils.loadDrawerFolders();
    }

    /** The drawer's lists that the tabs switch between (its adapter holders: the main list, the tabs, the work list). */
    public static int getTabCount(Context context) {
        return Launcher.getLauncher(context).allAppsView.adapterHolders.length;
    }
}
