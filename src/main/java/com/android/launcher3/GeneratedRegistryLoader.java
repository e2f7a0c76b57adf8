package com.android.launcher3;

/** Names the logger of BufferedSource.loadExtensionRegistryLite (protobuf's GeneratedExtensionRegistryLoader). */
public final class GeneratedRegistryLoader {
    private GeneratedRegistryLoader() {
    }
}
