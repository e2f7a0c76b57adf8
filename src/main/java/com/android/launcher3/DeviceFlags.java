package com.android.launcher3;

import android.os.Build;

/**
 * What the running platform offers, read once from the SDK level.
 */
public final class DeviceFlags {
    /** The system's config_navBarNeedsScrim exists from Android 10 on. */
    public static final boolean CHECK_NAV_BAR_SCRIM = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    private DeviceFlags() {
    }
}
