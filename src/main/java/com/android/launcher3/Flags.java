package com.android.launcher3;

/**
 * The platform-level flags that IcuDateTextView and StatsExporter read. INFERENCE: API 24, the level from which
 * View.onVisibilityAggregated exists and a file:// URI may no longer leave the app.
 */
public final class Flags {
    /** A view hears its aggregated visibility (View.onVisibilityAggregated) from API 24 (IcuDateTextView). */
    public static final boolean legacyVisibility = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N;
    /** From API 24 a file:// URI may not leave the app: shared files go through the FileProvider (StatsExporter). */
    public static final boolean useFileProvider = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N;

    private Flags() {
    }
}
