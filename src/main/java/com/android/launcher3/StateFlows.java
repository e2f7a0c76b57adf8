/*
 * Holds two named sentinel tokens and wraps values in ValueHolder3.
 */
package com.android.launcher3;

public abstract class StateFlows {
    public static final SentinelToken noneSentinel = new SentinelToken(6, "NONE");
    public static final SentinelToken pendingSentinel = new SentinelToken(6, "PENDING");

    public static final ValueHolder3 wrap(Object value) {
        // Null is replaced by NullMarker.value, so a ValueHolder3 built here never holds null.
        if (value == null) {
            value = NullMarker.value;
        }
        return new ValueHolder3(value);
    }
}
