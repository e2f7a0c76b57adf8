/*
 * Declares one static boolean flag, registered for the measurement package, with a default value
 * of true.
 */
package com.android.launcher3;

public final class MeasurementFlags implements EmptyMarker4 {
    public static final BooleanFlag FIX_HEALTH_MONITOR_STACK_TRACE = new PageKey(PackageName.forPackage("com.google.android.gms.measurement")).withDefaults().enable().booleanFlag("measurement.fix_health_monitor_stack_trace", true);
}
