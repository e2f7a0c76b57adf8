package com.android.launcher3;

/**
 * The "import from another launcher" flag (SwitchedTask kind 4): after the source package
 * (data_import_src_pkg) is stored and the favourites tables stand, data_import_done says the
 * import was set up. Nothing in the tree reads it yet; the key is named after the package key.
 */
public final class PrefsUtil {
    public static final String KEY_DONE = "data_import_done";

    private PrefsUtil() {
    }

    public static void markDone() {
        LauncherUtils.getDeviceSharedPreferences(AppComponentProvider.getInstance().context).edit()
                .putBoolean(KEY_DONE, true).apply();
    }
}
