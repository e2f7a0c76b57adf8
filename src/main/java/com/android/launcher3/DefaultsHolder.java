package com.android.launcher3;

public abstract class DefaultsHolder {

    public static final ViewHolderProxy defaultHolder = new ViewHolderProxy(LayoutDirection2.LTR);
    /**
     * A single shared instance, so it can be compared by identity.
     */
    public static final DefaultValue DEFAULT = new DefaultValue();
}
