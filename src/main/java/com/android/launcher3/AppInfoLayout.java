package com.android.launcher3;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * The app-info sheet's layout (AppInfoSheetContent's call): AppDetailsContent's column under the
 * theme's content colour (its variant 1). isSystemApp and isUpdatedSystemApp pick the uninstall
 * row and the "updated by" title there; the installer row's click opens the store page.
 */
public final class AppInfoLayout {
    private AppInfoLayout() {
    }

    public static void content(Bitmap icon, String title, String packageName, String versionName, String fingerprint,
            boolean isSystemApp, boolean isUpdatedSystemApp, String installerName, Function0 onInstallerClick,
            Function0 onAppInfoClick, Function0 onUninstallClick, Composer composer, int changed, int defaults) {
        new AppDetailsContent(icon, title, packageName, versionName, fingerprint, installerName, isUpdatedSystemApp,
                onInstallerClick, onAppInfoClick, isSystemApp, onUninstallClick, 1).invoke(composer, changed);
    }
}
