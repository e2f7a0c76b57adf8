package com.android.launcher3;

/** BufferedSource's emptyMarker: a flag holder (R8 merged its users away; nothing reads it). */
public final class StateMarker {
    public final boolean value;

    public StateMarker(boolean value) {
        this.value = value;
    }
}
