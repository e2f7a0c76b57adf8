package com.android.launcher3;

/**
 * Holds the single shared DefaultValue instance.
 */
public abstract class DefaultsHolder {
    /**
     * A single shared instance, so it can be compared by identity.
     */
    public static final DefaultValue DEFAULT = new DefaultValue();
}
