package com.android.launcher3;

import android.os.Build;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * What the platform the launcher runs on offers the widget host views: an executor for their
 * layout inflation (Android 10) and the system's widget corner radius (Android 12).
 */
public final class PlatformFeatures {
    public static final boolean CAN_SET_EXECUTOR = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    public static final boolean HAS_SYSTEM_WIDGET_RADIUS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    /** The pool the widget views inflate on (Launcher3's Executors.THREAD_POOL_EXECUTOR). */
    public static final ThreadPoolExecutor THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(
            Runtime.getRuntime().availableProcessors(), Runtime.getRuntime().availableProcessors(), 1,
            TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    private PlatformFeatures() {
    }
}
