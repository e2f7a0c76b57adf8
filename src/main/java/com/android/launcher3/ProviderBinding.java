package com.android.launcher3;

/**
 * A property binding that ProviderRegistry's one-element table creates once, for the class that
 * declares the property (the owner it is given).
 */
public final class ProviderBinding implements SupplementalCallback {
    public final Class owner;

    public ProviderBinding(Class owner) {
        this.owner = owner;
    }
}
