package com.android.launcher3;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.Pair;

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
     * The first system app that handles the customization broadcast, or null when there is none
     * (the first commit's LauncherUtils.findReceiverResources finds it).
     */
    public static PartnerInfo find(PackageManager pm) {
        Pair<String, Resources> apkInfo = LauncherUtils.findReceiverResources(pm, ACTION_PARTNER_CUSTOMIZATION);
        return apkInfo != null ? new PartnerInfo(apkInfo.first, apkInfo.second) : null;
    }
}
