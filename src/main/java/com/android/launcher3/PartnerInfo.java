package com.android.launcher3;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;

/**
 * A device maker's customization package (a system app that receives the launcher's partner
 * customization broadcast): its package name and resources, from which grid values are read.
 */
public final class PartnerInfo {
    public static final String ACTION_PARTNER_CUSTOMIZATION =
            "com.android.launcher3.action.PARTNER_CUSTOMIZATION";

    public final Object packageName;
    public final Object resources;

    public PartnerInfo(String packageName, Resources resources) {
        this.packageName = packageName;
        this.resources = resources;
    }

    /**
     * The first system app that handles the customization broadcast, or null when there is none.
     */
    public static PartnerInfo find(PackageManager pm) {
        for (ResolveInfo info : pm.queryBroadcastReceivers(new Intent(ACTION_PARTNER_CUSTOMIZATION), 0)) {
            if (info.activityInfo == null
                    || (info.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                continue;
            }
            String packageName = info.activityInfo.packageName;
            try {
                return new PartnerInfo(packageName, pm.getResourcesForApplication(packageName));
            } catch (PackageManager.NameNotFoundException e) {
                // The package went away between the query and the lookup: try the next one.
            }
        }
        return null;
    }
}
