package com.android.launcher3;

/**
 * Protobuf's ExtensionRegistryFactory lookup for LiteExtensionRegistry: the full-runtime
 * registry class of the protobuf copy's package (androidx.datastore.preferences.protobuf), or null
 * when it is not on the class path (the lite runtime, as here).
 */
public final class RegistryClassLookup {
    public static final Class<?> registryClass = findRegistryClass();

    private RegistryClassLookup() {
    }

    private static Class<?> findRegistryClass() {
        try {
            return Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
