package com.android.launcher3;

import androidx.compose.runtime.Composer;

/**
 * Stand-in: the settings search list in PackageObserverRegistry.kt still names this class for the
 * drawer tabs page, which stands in ComposableUtils.buildDrawerTabsSettings (the first commit's
 * function, back where the first commit has it). Remove once that call names ComposableUtils.
 */
public final class DrawerTabsPage {
    private DrawerTabsPage() {
    }

    public static SettingsScreenData page(Composer composer) {
        return ComposableUtils.buildDrawerTabsSettings(composer);
    }
}
