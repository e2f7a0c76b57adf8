package com.android.launcher3;

/**
 * Whether the system's own colours (DbHelper) stand in for a seed's: ThemedIconHolder's colour
 * mode follows the system (ThemedIconHolder.enabled, set from the "follow_system" colour mode)
 * and the system has a palette (Android 12 and above, where the system_accent / system_neutral
 * colours exist). ThemedIconHolder.getIconForResource, StateDiffCoroutine and
 * ThemeStateHolder.initTheme (the overlay receiver) read it.
 */
public final class PaletteSettings {
    private PaletteSettings() {
    }

    public static boolean isAppPaletteEnabled() {
        return ThemedIconHolder.Companion.getEnabled() && ThemeFlags.dynamicColorEnabled;
    }
}
