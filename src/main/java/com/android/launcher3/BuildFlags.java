package com.android.launcher3;

public final class BuildFlags {
    public static final boolean DEBUG = false;
    public static final boolean enabled = false;
    /** A looper's queue takes idle handlers directly from API 23 (ApiCompatKt.getMessageQueue); IdleNotifier posts itself below. */
    public static final boolean useIdleHandler = android.os.Build.VERSION.SDK_INT >= 23;
    /** A view hears its aggregated visibility (View.onVisibilityAggregated) from API 24 (IcuDateTextView). */
    public static final boolean legacyVisibility = android.os.Build.VERSION.SDK_INT >= 24;
    /** From API 24 a file:// URI may not leave the app: shared files go through the FileProvider (StatsExporter). */
    public static final boolean useFileProvider = android.os.Build.VERSION.SDK_INT >= 24;

    private BuildFlags() {
    }
}
