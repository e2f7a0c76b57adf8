package com.android.launcher3;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Binder;
import android.os.UserManager;
import android.util.Log;

import java.util.HashMap;
import java.util.Set;

public final class LauncherUtils2 implements
        FlagSource {

    public static LauncherUtils2 sInstance;

    public final int kind;
    public Object first;
    public Object second;

    public LauncherUtils2(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                this.first = context;
                this.second = null;
                break;
            default:
                this.first = context;
                ChangeCountingObserver observer = new ChangeCountingObserver(null);
                this.second = observer;
                context.getContentResolver().registerContentObserver(GservicesContract.CONTENT_URI,
                        true, observer);
                break;
        }
    }

    public static void clearInstance() {
        ChangeCountingObserver observer;
        synchronized (LauncherUtils2.class) {
            LauncherUtils2 instance = sInstance;
            if (instance != null
                    && (Context) instance.first != null
                    && (observer = (ChangeCountingObserver) sInstance.second) != null) {
                ((Context) instance.first).getContentResolver().unregisterContentObserver(observer);
            }
            sInstance = null;
        }
    }

    /**
     * Values are served from a shared cache. The first call creates the cache and registers an
     * observer that marks it invalidated; the next lookup then clears every sub-cache and starts a
     * new version.
     */
    public String lookupGservice(String key) {
        ContentResolver contentResolver = ((Context) this.first).getContentResolver();
        CornerDefaults cache = ShapeDefaults.instance;
        if (contentResolver == null) {
            cache.getClass();
            throw new IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()");
        }
        Object version;
        String result = null;
        synchronized (cache) {
            if (cache.values == null) {
                cache.enabled.set(false);
                cache.values = new HashMap<String, String>(16, 1.0f);
                cache.version = new Object();
                contentResolver.registerContentObserver(GservicesContract.CONTENT_URI, true, new SettingsObserver2(0, cache));
            } else if (cache.enabled.getAndSet(false)) {
                cache.values.clear();
                cache.booleanCache.clear();
                cache.intCache.clear();
                cache.longCache.clear();
                cache.floatCache.clear();
                cache.version = new Object();
                cache.prefixesLoaded = false;
            }
            version = cache.version;
            // A cached null is a valid answer and means the key is absent, so it is returned
            // without a query.
            if (cache.values.containsKey(key)) {
                String cached = (String) cache.values.get(key);
                if (cached != null) {
                    result = cached;
                }
                return result;
            }
            // Keys under a preload prefix are answered only from the bulk prefix load and never
            // queried one by one. If the key is still missing after that load, null is returned.
            for (String prefix : cache.preloadPrefixes) {
                if (key.startsWith(prefix)) {
                    if (!cache.prefixesLoaded) {
                        String[] prefixes = cache.preloadPrefixes;
                        try {
                            HashMap map = cache.reader.queryPrefixes(contentResolver, prefixes, new PrefixMapFactory());
                            if (!map.isEmpty()) {
                                Set keySet = map.keySet();
                                // Keys already held in the typed caches are dropped from the bulk
                                // result, so those entries are not overwritten.
                                keySet.removeAll(cache.booleanCache.keySet());
                                keySet.removeAll(cache.intCache.keySet());
                                keySet.removeAll(cache.longCache.keySet());
                                keySet.removeAll(cache.floatCache.keySet());
                            }
                            if (!map.isEmpty()) {
                                if (cache.values.isEmpty()) {
                                    cache.values = map;
                                } else {
                                    cache.values.putAll(map);
                                }
                            }
                            cache.prefixesLoaded = true;
                        } catch (GservicesQueryException e) {
                            // Leave the prefixes unloaded and answer from what is cached
                        }
                        if (cache.values.containsKey(key)) {
                            String cached = (String) cache.values.get(key);
                            if (cached != null) {
                                result = cached;
                            }
                            return result;
                        }
                    }
                    return result;
                }
            }
        }
        String value;
        try {
            value = cache.reader.query(contentResolver, key);
        } catch (GservicesQueryException e) {
            return result;
        }
        if (value != null && value.equals(null)) {
            value = null;
        }
        // A new version object marks an invalidation. A value read under an older version is
        // returned to the caller but not cached, so stale data cannot outlive a change.
        synchronized (cache) {
            // Only cache the value if no invalidation happened while querying
            if (version == cache.version) {
                cache.values.put(key, value);
            }
        }
        if (value != null) {
            result = value;
        }
        return result;
    }

    @Override
    public Object loadFlag(String key) {
        Context context = (Context) this.first;
        if (context == null) {
            return null;
        }
        // Before the user unlocks the device, reads are refused and null is returned. The unlock
        // check is tried at most twice, and the user manager is fetched again after a
        // NullPointerException. Once the device is seen as unlocked, the result is remembered, so
        // the check stops.
        if (DirectBootState.isSupported()) {
            boolean unlocked = DirectBootState.userUnlocked;
            boolean canRead = true;
            if (!unlocked) {
                synchronized (DirectBootState.class) {
                    if (!DirectBootState.userUnlocked) {
                        int attempt = 1;
                        while (true) {
                            if (attempt <= 2) {
                                if (DirectBootState.userManager == null) {
                                    DirectBootState.userManager = (UserManager) ApiCompat2.getUserManager(context);
                                }
                                UserManager userManager = DirectBootState.userManager;
                                if (userManager == null) {
                                    break;
                                }
                                try {
                                    if (!UserUnlockChecker.isUnlocked(userManager)
                                            && userManager.isUserRunning(android.os.Process.myUserHandle())) {
                                        canRead = false;
                                    }
                                } catch (NullPointerException e) {
                                    Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
                                    DirectBootState.userManager = null;
                                    attempt++;
                                    continue;
                                }
                            } else {
                                canRead = false;
                            }
                            if (canRead) {
                                DirectBootState.userManager = null;
                            }
                            break;
                        }
                        if (canRead) {
                            DirectBootState.userUnlocked = true;
                        }
                    }
                }
            }
            if (!canRead) {
                return null;
            }
        }
        try {
            try {
                return lookupGservice(key);
            } catch (SecurityException e) {
                // Retry with the app's own identity instead of the caller's
                long clearCallingIdentity = Binder.clearCallingIdentity();
                try {
                    return lookupGservice(key);
                } finally {
                    Binder.restoreCallingIdentity(clearCallingIdentity);
                }
            }
        } catch (IllegalStateException | NullPointerException | SecurityException e) {
            // Any failure to read is logged and treated as a missing value, returning null.
            Log.e("GservicesLoader", "Unable to read GServices for: " + key, e);
        }
        return null;
    }

}
