/*
 * Boolean flags, computed once when the class loads from the device's SDK level, for version-gated
 * code.
 */
package com.android.launcher3;

import android.os.Build;

public abstract class SdkVersions {

    public static final boolean IS_API_34_OR_LATER =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;

    /** AdaptiveIconDrawable exists from Android 8 on. */
    public static final boolean SUPPORTS_ADAPTIVE_ICONS =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
}
