package com.android.launcher3;

/**
 * LauncherUtils' getStoredIntValue and getStoredFloatValue (the first commit's LauncherUtils.3),
 * moved out verbatim: nothing calls them, and the two values they read from the launcher's
 * preferences (AppDatabase2.getInstance().getIntValue() / getFloatValue(), no-argument reads with
 * no key) stand in no file or library, so which preference each is shows nowhere. The rest of
 * LauncherUtils builds. Stays on the left-out list.
 */
public abstract class LauncherUtilsLeftOut {
    public static int getStoredIntValue() {
        return AppDatabase2.getInstance().getIntValue();
    }

    public static float getStoredFloatValue() {
        return AppDatabase2.getInstance().getFloatValue();
    }
}
