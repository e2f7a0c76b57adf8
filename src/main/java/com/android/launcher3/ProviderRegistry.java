/*
 * Holds a one-element static array of callbacks: a ProviderBinding built for this class.
 */
package com.android.launcher3;

public final class ProviderRegistry {
    public static final SupplementalCallback[] providers = {new ProviderBinding(ProviderRegistry.class)};
}
