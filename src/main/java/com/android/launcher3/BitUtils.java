package com.android.launcher3;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** The modifier chain a layout node gets: Compose's materializeModifier (composed modifiers resolved). */
public final class BitUtils {
    private BitUtils() {
    }

    public static Modifier obtainChain(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** A package's info, no flags (AppInfoBottomSheet; left-out PackageVerifier). */
    public static PackageInfo getPackageInfo(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, 0);
    }

    /** The package that installed a package, null when none is recorded (AppInfoBottomSheet). */
    public static String getInstallerPackageName(PackageManager packageManager, String packageName) {
        return packageManager.getInstallerPackageName(packageName);
    }
}
