/*
 * Looks up a package by a decoded name through the app's PackageManager and returns true only when
 * that package is enabled and its installer matches one of two decoded names.
 */
package com.android.launcher3;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.HashSet;

import projekt.launcher.App;

public abstract class PackageVerifier {
    // Checks that the package is enabled and was installed by one of two expected installers.
    public static final boolean isTrustedAndEnabled() {
        boolean result = false;
        try {
            HashSet set = App.pendingPackages;
            PackageManager packageManager = LauncherHelper.getApp().getPackageManager();
            ObjectChecks.checkNotNull(packageManager);
            ApplicationInfo applicationInfo = BitUtils.getPackageInfo(packageManager,
                    EncodedStrings.decode(-3308024223257L)).applicationInfo;
            ObjectChecks.checkNotNull(applicationInfo);
            // A disabled package returns before the installer is queried.
            if (!applicationInfo.enabled) {
                return false;
            }
            String installerName = BitUtils.getInstallerPackageName(packageManager,
                    EncodedStrings.decode(-3432578274841L));
            if (ObjectChecks.areEqual(installerName, EncodedStrings.decode(-3557132326425L))
                    || ObjectChecks.areEqual(installerName, EncodedStrings.decode(-3643031672345L))) {
                return true;
            }
            return false;
        } catch (PackageManager.NameNotFoundException ignored) {
        } catch (IllegalArgumentException ignored) {
        }
        // Reached only after a NameNotFoundException or IllegalArgumentException is caught, so the
        // result is false.
        return result;
    }
    static {
        // Two more strings are decoded when the class loads, and the results are discarded.
        EncodedStrings.decode(-3716046116377L);
        EncodedStrings.decode(-3840600167961L);
    }
}
