/*
 * Exposes one shared LauncherMultiHelper built from five short string keys.
 */
package com.android.launcher3;

public abstract class LookupKeys {
    public static final LauncherMultiHelper KEYS = LauncherMultiHelper.ofStrings("nm", "p", "s", "hd",
            "d");
}
