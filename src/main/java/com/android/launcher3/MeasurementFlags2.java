/*
 * Declares one boolean flag, resolved once during class initialization from a config builder, with
 * false as its default.
 */
package com.android.launcher3;

public final class MeasurementFlags2
        implements MarkerInterface2 {
    public static final BooleanFlag updateWithAnalyticsFix;

    static {
        ConfigBuilder builder = new ConfigBuilder(PackageNames.of("com.google.android.gms.measurement"));
        updateWithAnalyticsFix = builder.configure().build()
                .booleanFlag("measurement.collection.service.update_with_analytics_fix", false);
    }
}
