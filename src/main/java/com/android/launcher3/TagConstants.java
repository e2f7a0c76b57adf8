package com.android.launcher3;

/**
 * Both tag sets are built once at class load and shared.
 */
public abstract class TagConstants {
    public static final JsonNameOptions firstTag = JsonNameOptions.ofStrings("ef");
    public static final JsonNameOptions secondTag = JsonNameOptions.ofStrings("ty", "v");
}
