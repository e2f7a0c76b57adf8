package com.android.launcher3;

/**
 * The "import from another launcher" step after the source package (data_import_src_pkg) is stored
 * and the favourites tables stand (SwitchedTask kind 4). Nothing in the project reads a flag for
 * that step, so it records nothing.
 */
public final class PrefsUtil {
    private PrefsUtil() {
    }

    public static void markDone() {
    }
}
