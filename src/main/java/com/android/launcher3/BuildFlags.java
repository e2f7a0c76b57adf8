package com.android.launcher3;

public final class BuildFlags {
    public static final boolean DEBUG = false;
    public static final boolean enabled = false;

    private BuildFlags() {
    }
}
