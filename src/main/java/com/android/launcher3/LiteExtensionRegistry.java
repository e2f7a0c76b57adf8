/*
 * Lazily creates one process-wide registry: the registry class's static getEmptyRegistry result if
 * that class is known and the call succeeds, otherwise a shared empty instance.
 */
package com.android.launcher3;

import java.util.Collections;

/**
 * Extension registry whose global instance is taken from the registry class in
 * {@link RegistryClassLookup#registryClass} when that is present, else the empty instance.
 */
public final class LiteExtensionRegistry {

  public static final LiteExtensionRegistry EMPTY_INSTANCE;

  /**
   * volatile lets the unsynchronized fast-path read see a fully published instance.
   */
  public static volatile LiteExtensionRegistry globalInstance;
  public static LiteExtensionRegistry getGlobalInstance() {
    LiteExtensionRegistry result = globalInstance;
      if (result != null) {
        return result;
      }
      synchronized (LiteExtensionRegistry.class) {
        // Re-checking inside the lock keeps two racing threads from each building and storing an
        // instance.
        result = globalInstance;
        if (result == null) {
          Class<?> extensionRegistryClass = RegistryClassLookup.registryClass;
          if (extensionRegistryClass != null) {
            try {
              result =
                  (LiteExtensionRegistry) extensionRegistryClass.getDeclaredMethod("getEmptyRegistry").invoke(null);
            } catch (Exception ignored) {
              result = EMPTY_INSTANCE;
            }
          } else {
            result = EMPTY_INSTANCE;
          }
          globalInstance = result;
        }
      }
      return result;
  }

  static {
    try {
      // Only probes whether the class can be loaded; a missing class is ignored.
      Class.forName("androidx.datastore.preferences.protobuf.Extension");
    } catch (ClassNotFoundException ignored) {
      // The extension class is optional.
    }
    LiteExtensionRegistry registry = new LiteExtensionRegistry();
    Collections.emptyMap();
    EMPTY_INSTANCE = registry;
  }
}
