package com.android.launcher3;

public abstract class DefaultValues {
    public static final float ZERO = 0;
    /** No app is locked until the user picks some (the "locked_apps" default, an empty set). */
    public static final java.util.Set<String> LOCKED_APPS = java.util.Collections.emptySet();
}
