package com.android.launcher3;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The process-wide cache of Google services settings (LauncherUtils2.lookupGservice): the string
 * values read so far (a cached null means absent), the typed caches, the prefixes loaded in bulk,
 * and a version object that changes on every invalidation. The provider's content observer
 * (SettingsObserver2 kind 0) sets enabled (the caches are stale); the next lookup clears them.
 * The first commit names it CornerDefaults; the shared one is ShapeDefaults.instance, made once
 * under IconButtonRenderer's lock.
 */
public final class CornerDefaults {
    public HashMap values;
    public final AtomicBoolean enabled = new AtomicBoolean();
    public Object version;
    public final HashMap booleanCache = new HashMap(16, 1.0f);
    public final HashMap intCache = new HashMap(16, 1.0f);
    public final HashMap longCache = new HashMap(16, 1.0f);
    public final HashMap floatCache = new HashMap(16, 1.0f);
    public boolean prefixesLoaded;
    public String[] preloadPrefixes = new String[0];
    public final GservicesReader reader = new GservicesReader();
}
