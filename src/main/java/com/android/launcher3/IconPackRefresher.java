package com.android.launcher3;

import projekt.launcher.ProjektLauncher;

/**
 * Loads the chosen icon pack again after the icon cache was cleared (LauncherSuspendLambda, run off
 * the main thread when an icon-shape preference changes, before the launcher recreates itself).
 */
public final class IconPackRefresher {
    private IconPackRefresher() {
    }

    /** Parses the icon pack that the preferences name into the app's icons handler again. */
    public static void refresh(ProjektLauncher launcher) {
        AppComponentProvider provider = AppComponentProvider.getInstance(launcher);
        provider.getIconsHandler().loadIconPack(LauncherHelper.getPrefsHolder().getIconPack(), true);
    }
}
