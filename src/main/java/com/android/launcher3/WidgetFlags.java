package com.android.launcher3;

/** A widget provider's feature flags (Launcher3's LauncherAppWidgetProviderInfo.getWidgetFeatures). */
public final class WidgetFlags {
    private WidgetFlags() {}

    /** Inferred (no file shows its body): the provider's widgetFeatures (0x2: hide from the picker). */
    public static int getFeatures(LauncherAppWidgetProviderInfo info) {
        return info.widgetFeatures;
    }
}
