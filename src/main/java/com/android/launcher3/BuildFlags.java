package com.android.launcher3;

public final class BuildFlags {
    public static final boolean DEBUG = false;
    public static final boolean enabled = false;
    /** A looper's queue takes idle handlers directly from API 23 (ApiCompatKt.getMessageQueue); IdleNotifier posts itself below. */
    public static final boolean useIdleHandler = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M;

    private BuildFlags() {
    }
}
