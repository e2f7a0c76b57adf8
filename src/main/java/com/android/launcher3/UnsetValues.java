package com.android.launcher3;

public abstract class UnsetValues {

    /**
     * A shared marker whose value is -1, assigned once when the class loads.
     */
    public static final UnsetMarker UNSET;

    static {
        UnsetMarker marker = new UnsetMarker();
        marker.value = -1;
        UNSET = marker;
    }
}
