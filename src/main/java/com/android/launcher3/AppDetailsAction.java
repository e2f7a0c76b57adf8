package com.android.launcher3;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.launcher3.compat.LauncherAppsCompat;

import projekt.launcher.R;
import projekt.launcher.views.AppInfoBottomSheet;

/**
 * Handed to the launcher's launchComponentAfterCheck (the app-lock check) by the app-info sheet:
 * shows the system's app details page for the item (Launcher3 PackageManagerHelper.startDetailsActivityForInfo, with no source bounds
 * and no options), then closes the sheet (DispatchRunnable3's kind 2, moved out).
 */
public final class AppDetailsAction implements Runnable {

    public final AppInfoBottomSheet sheet;
    public final ItemInfo itemInfo;

    public AppDetailsAction(AppInfoBottomSheet sheet, ItemInfo itemInfo) {
        this.sheet = sheet;
        this.itemInfo = itemInfo;
    }

    @Override
    public final void run() {
        Context context = sheet.getContext();
        ComponentName component = itemInfo.getTargetComponent();
        if (component != null) {
            try {
                LauncherAppsCompat.getInstance(context).showAppDetailsForProfile(component, itemInfo.user, null, null);
            } catch (SecurityException | ActivityNotFoundException e) {
                Toast.makeText(context, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
                Log.e("PackageManagerHelper", "Unable to launch settings", e);
            }
        }
        sheet.close(true);
    }
}
