package com.android.launcher3;

/**
 * The registry type BufferedSource.loadExtensionRegistryLite looks up (protobuf-lite's ExtensionRegistryLite, whose
 * copy LiteExtensionRegistry stays out with the protobuf runtime): the loader only names it and casts to it.
 */
public final class ProtoExtensionRegistry {
    private ProtoExtensionRegistry() {
    }
}
