package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Icon-pack helpers (moved out of LauncherUtils, where R8 had merged them with unrelated
 * statics): the icon-pack apps' launcher activities.
 */
public final class IconPackHelpers {
    private IconPackHelpers() {
    }

    public static ArrayList<ResolveInfo> getHomeLaunchers(Context context) {
        // Launcher activities of the packages that handle one of the known actions.

        final ArrayList<ResolveInfo> list = new ArrayList<>();

        final ArrayList<ResolveInfo> known = new ArrayList<>();
        // homeActions must hold at least seven entries, or the loop throws.
        final String[] homeActions = IconsHandler.ICON_PACK_ACTIONS;
        // only the first seven actions are queried
        for (int i = 0; i < 7; i++) {
            final Intent homeIntent = new Intent(homeActions[i]);
            known.addAll(context.getPackageManager().queryIntentActivities(homeIntent,
                    PackageManager.GET_META_DATA));
        }

        final ArrayList<String> knownPkgNames = new ArrayList<>();
        for (ResolveInfo info : known) {
            knownPkgNames.add(info.activityInfo.packageName);
        }

        final Intent mainAction = new Intent(Intent.ACTION_MAIN);
        mainAction.addCategory(Intent.CATEGORY_LAUNCHER);
        final List<ResolveInfo> all = context.getPackageManager().queryIntentActivities(mainAction,
                PackageManager.GET_META_DATA);
        // Matching is by package name, so every launcher activity of a matched package is
        // included.
        for (ResolveInfo info : all) {
            if (!knownPkgNames.contains(info.activityInfo.packageName)) {
                continue;
            }
            list.add(info);
        }

        return list;
    }
}
