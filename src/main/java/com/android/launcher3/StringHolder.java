package com.android.launcher3;

/** Holds a list of strings. */
public final class StringHolder {
    public final java.util.List strings;

    public StringHolder(java.util.List strings) {
        this.strings = strings;
    }
}
