package com.android.launcher3;

/**
 * Holds an {@link IntLocation} and a {@link LocationInfo}.
 */
public final class ValueHolder9 {
    public IntLocation first;
    public LocationInfo second;

    /**
     * Both fields start null, and callers assign them after construction.
     */
    public ValueHolder9() {
    }
}
