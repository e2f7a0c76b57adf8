package com.android.launcher3;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The process-wide cache of Google services settings (LauncherUtils2.lookupGservice): the string
 * values read so far (a cached null means absent), the typed caches, the prefixes loaded in bulk,
 * and a version object that changes on every invalidation. The provider's content observer
 * (SettingsObserver2 kind 0) sets invalidated; the next lookup clears the caches.
 */
public final class GservicesCache {
    /** The shared cache, made once under the class lock (ShapeDefaults). */
    public static GservicesCache instance;

    public HashMap values;
    public final AtomicBoolean invalidated = new AtomicBoolean();
    public Object version;
    public final HashMap booleanCache = new HashMap(16, 1.0f);
    public final HashMap intCache = new HashMap(16, 1.0f);
    public final HashMap longCache = new HashMap(16, 1.0f);
    public final HashMap floatCache = new HashMap(16, 1.0f);
    public boolean prefixesLoaded;
    public String[] preloadPrefixes = new String[0];
    public final GservicesReader reader = new GservicesReader();
}
