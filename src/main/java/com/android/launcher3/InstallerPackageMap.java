/*
 * Groups install session keys by the package that installed them, and hands that grouping to the
 * launcher's model state. One constructor takes a ready map. The other builds the map from session
 * keys mapped to PackageInstaller.SessionInfo.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.pm.PackageInstaller;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class InstallerPackageMap implements HeaderList {
    public final MultiValueMap installerSessions;

    public InstallerPackageMap(MultiValueMap installerSessions) {
        this.installerSessions = installerSessions;
    }

    public InstallerPackageMap(HashMap sessionInfoList) {
        MultiValueMap sessionInstallerPackageMap = new MultiValueMap(0);

        Iterator iterator = sessionInfoList.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Each session key is filed under its session's installer package name, so keys from
            // the same installer end up under one entry.
            sessionInstallerPackageMap.addToList(
                    ((PackageInstaller.SessionInfo) entry.getValue()).getInstallerPackageName(),
                    (String) entry.getKey());
        }
        installerSessions = sessionInstallerPackageMap;
    }

    @Override
    public void applyTo(ModelCallbacks callbacks) {
        ((Launcher)callbacks).modelState.installerPackages = installerSessions;
    }

    /**
     * A widget item uses its provider component's package, and any other item uses its target
     * component's package; null when that component is absent.
     */
    public static String resolvePackageName(ItemInfo info) {
        String packageName = null;
        if (info instanceof LauncherAppWidgetInfo) {
            ComponentName cn = ((LauncherAppWidgetInfo) info).providerName;
            if (cn != null) {
                packageName = cn.getPackageName();
            }
        } else if (info.getTargetComponent() != null) {
            packageName = info.getTargetComponent().getPackageName();
        }
        return packageName;
    }
}
