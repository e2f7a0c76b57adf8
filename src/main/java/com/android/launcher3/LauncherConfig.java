/*
 * Process-wide settings kept in static fields, all set once by the static initializer when the
 * class first loads.
 */
package com.android.launcher3;

import android.os.SystemClock;

import java.io.File;

public final class LauncherConfig {

    public static boolean enabled;

    /**
     * Uptime in milliseconds captured while the class initializes, not when the process starts.
     */
    public static long startUptimeMillis;

    // Directory listing the open file descriptors of this process.
    public static final File fdDirectory;
    public static int maxRetries;
    public static final LauncherConfig instance;

    static {
        instance = new LauncherConfig();
        fdDirectory = new File("/proc/self/fd");
        maxRetries = 30;
        startUptimeMillis = SystemClock.uptimeMillis();
        enabled = true;
    }

}
