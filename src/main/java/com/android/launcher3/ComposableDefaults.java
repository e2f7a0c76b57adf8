package com.android.launcher3;

public abstract class ComposableDefaults {

    /**
     * Shared content instance, built once at class load.
     */
    public static final h6cp1d4Zs7cfKZV DEFAULT_CONTENT;

    static {
        ValueKind valueKind = ValueKind.CONTENT;
        DEFAULT_CONTENT = new h6cp1d4Zs7cfKZV(-1092249270, valueKind, false);
    }
}
