/*
 * Provides three helpers on one class, chosen by the kind passed to the constructor: a
 * Handler-backed app search, a Gservices flag loader, and an observer registered on the Gservices
 * content URI. Flag reads go from loadFlag through a direct-boot unlock check into lookupGservice.
 * lookupGservice keeps values in the process-wide ShapeDefaults.instance cache, guarded by
 * synchronizing on that cache. App search walks every profile's launcher activities, keeps titles
 * whose word starts match the query under a Collator, and posts the matching keys to the Handler.
 */
package com.android.launcher3;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.os.Binder;
import android.os.Handler;
import android.os.UserHandle;
import android.os.UserManager;
import android.util.Log;

import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;

import java.text.Collator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * The meaning of first and second depends on kind, so each interface method works only for the
 * kind that stored what it casts second to.
 */
public final class LauncherUtils2 implements SearchAlgorithm,
        FlagSource {

    /**
     * clearInstance reads and clears this under the class lock; it expects an instance built with
     * the default kind.
     */
    public static LauncherUtils2 sInstance;

    public final int kind;
    /**
     * Always the Context given to the constructor.
     */
    public Object first;
    /**
     * A Handler for kind 5, null for kind 6, otherwise the registered ChangeCountingObserver.
     */
    public Object second;

    public LauncherUtils2(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.first = context;
                this.second = new Handler();
                break;
            case 6:
                this.first = context;
                this.second = null;
                break;
            default:
                this.first = context;
                // Registered with notifyForDescendants true, so changes under any child URI of the
                // contract URI are also reported.
                ChangeCountingObserver observer = new ChangeCountingObserver(null);
                this.second = observer;
                context.getContentResolver().registerContentObserver(GservicesContract.CONTENT_URI,
                        true, observer);
                break;
        }
    }

    @Override
    public void cancel(boolean interruptActiveRequests) {
        if (interruptActiveRequests) {
            ((Handler) this.second).removeCallbacksAndMessages(null);
        }
    }

    /**
     * Unregisters the observer first so it stops receiving changes before the instance is dropped;
     * sInstance is cleared even when nothing was registered.
     */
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
     * Returns the cached value, or null both for missing keys and for failed queries.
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
        // The first call creates the maps and version token and registers the observer; later
        // calls clear everything when the enabled flag was set.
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
            // Snapshot of the version token, compared after the unlocked query to detect a clear
            // that happened meanwhile.
            version = cache.version;
            // A key stored with a null value is a cached miss and returns null without querying
            // again.
            if (cache.values.containsKey(key)) {
                String cached = (String) cache.values.get(key);
                if (cached != null) {
                    result = cached;
                }
                return result;
            }
            // Keys under a preload prefix are filled by one bulk query instead of one query per
            // key.
            for (String prefix : cache.preloadPrefixes) {
                if (key.startsWith(prefix)) {
                    if (!cache.prefixesLoaded) {
                        String[] prefixes = cache.preloadPrefixes;
                        try {
                            HashMap map = cache.reader.queryPrefixes(contentResolver, prefixes, new PrefixMapFactory());
                            if (!map.isEmpty()) {
                                Set keySet = map.keySet();
                                // Keys that already sit in a typed cache are dropped from the bulk
                                // result so they are not stored twice.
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
                            // Not reached when the bulk query throws, so the next prefixed lookup
                            // tries the bulk load again.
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
                    // A prefixed key absent after the bulk load returns null without a single-key
                    // query; for example, if "abc:x" matches prefix "abc:" but the bulk map lacks
                    // it, the result is null.
                    return result;
                }
            }
        }
        String value;
        try {
            // Runs outside the lock so a slow provider query does not block other lookups.
            value = cache.reader.query(contentResolver, key);
        } catch (GservicesQueryException e) {
            return result;
        }
        if (value != null && value.equals(null)) {
            value = null;
        }
        synchronized (cache) {
            // Only cache the value if no invalidation happened while querying
            if (version == cache.version) {
                // Null values are stored as well, which turns the miss into a cached miss.
                cache.values.put(key, value);
            }
        }
        if (value != null) {
            result = value;
        }
        return result;
    }

    /**
     * Returns null when there is no context, when the user is still locked, or when the lookup
     * throws one of the caught exceptions.
     */
    @Override
    public Object loadFlag(String key) {
        Context context = (Context) this.first;
        if (context == null) {
            return null;
        }
        // The unlocked state is cached in DirectBootState.userUnlocked, so the UserManager check
        // runs until the first successful check.
        if (DirectBootState.isSupported()) {
            boolean unlocked = DirectBootState.userUnlocked;
            boolean canRead = true;
            if (!unlocked) {
                synchronized (DirectBootState.class) {
                    // Checked again under the lock because another thread may have finished the
                    // check while this one waited.
                    if (!DirectBootState.userUnlocked) {
                        int attempt = 1;
                        while (true) {
                            // At most two attempts; a NullPointerException on each leaves attempt
                            // at 3, which sets canRead to false.
                            if (attempt <= 2) {
                                if (DirectBootState.userManager == null) {
                                    DirectBootState.userManager = (UserManager) ApiCompat2.getUserManager(context);
                                }
                                UserManager userManager = DirectBootState.userManager;
                                if (userManager == null) {
                                    // With no UserManager the loop ends with canRead still true,
                                    // so reads are allowed and the user is marked unlocked.
                                    break;
                                }
                                try {
                                    if (!UserUnlockChecker.isUnlocked(userManager)
                                            && userManager.isUserRunning(android.os.Process.myUserHandle())) {
                                        // Only a user that is running but not yet unlocked blocks
                                        // reads; a profile that is not running does not.
                                        canRead = false;
                                    }
                                } catch (NullPointerException e) {
                                    Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
                                    // Clearing the cached UserManager makes the next attempt fetch
                                    // a new one.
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
                            // Set only when reads are allowed, so a locked user is checked again
                            // on the next call.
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
                    // The calling identity is restored in finally, so it comes back even when the
                    // retry throws.
                    return lookupGservice(key);
                } finally {
                    Binder.restoreCallingIdentity(clearCallingIdentity);
                }
            }
        } catch (IllegalStateException | NullPointerException | SecurityException e) {
            Log.e("GservicesLoader", "Unable to read GServices for: " + key, e);
        }
        return null;
    }

    @Override
    public void doSearch(String str, SearchCallbacks callbacks) {
        String lowerCase = str.toLowerCase();
        ArrayList matches = new ArrayList();
        MultiTypeWrapper collatorHolder = new MultiTypeWrapper(26);
        Iterator it = getAllApps((Context) this.first).iterator();
        while (it.hasNext()) {
            AppInfo appInfo = (AppInfo) it.next();
            if (matchesSearchText(appInfo, lowerCase, collatorHolder)) {
                matches.add(new PackageUserKey(appInfo.componentName, appInfo.user));
            }
        }
        ((Handler) this.second).post(new BindOptionsTask(callbacks, str, matches));
    }

    /**
     * Builds AppInfo objects for each launcher activity of each user profile, with icon data
     * filled in.
     */
    public static ArrayList getAllApps(Context context) {
        ArrayList apps = new ArrayList();
        LauncherComponentsHolder componentsHolder = AppComponentProvider.getInstance(context).componentsHolder;
        Iterator<UserHandle> it = UserManagerCompat.getInstance(context).getUserProfiles().iterator();
        while (it.hasNext()) {
            UserHandle userHandle = it.next();
            // Reset for each profile, so the same component is kept once per profile but can
            // appear under several profiles.
            ArrayList seenComponents = new ArrayList();
            Iterator<LauncherActivityInfo> it2 = LauncherAppsCompat.getInstance(context).getActivityList(null, userHandle).iterator();
            while (it2.hasNext()) {
                LauncherActivityInfo next = it2.next();
                if (!seenComponents.contains(next.getComponentName())) {
                    seenComponents.add(next.getComponentName());
                    AppInfo appInfo = new AppInfo(context, next, userHandle);
                    // Fills icon info for the AppInfo through the shared components holder before
                    // it is added to the list.
                    componentsHolder.fillIconInfo(appInfo, false);
                    apps.add(appInfo);
                }
            }
        }
        return apps;
    }

    /**
     * Tests whether the query matches the title at the start of some word, comparing text with the
     * Collator held in collatorHolder.
     */
    public static boolean matchesSearchText(AppInfo appInfo, String str, MultiTypeWrapper collatorHolder) {
        String title = appInfo.title.toString();
        int length = str.length();
        int titleLength = title.length();
        // An empty query, or one longer than the title, never matches.
        if (titleLength >= length && length > 0) {
            int type = Character.getType(Character.codePointAt(title, 0));
            int start = 0;
            int prevType = 0;
            // For title "Google Maps" (length 11) and query "ma" (length 2), start runs from 0 to
            // 9, the last start where a 2-char slice still fits.
            while (start <= titleLength - length) {
                int nextType;
                // At the last character there is no next one, so nextType falls back to 0.
                if (start < titleLength - 1) {
                    nextType = Character.getType(Character.codePointAt(title, start + 1));
                } else {
                    nextType = 0;
                }
                // A match may only start where a word begins
                if (prevType == 0 || prevType == 12 || prevType == 13 || prevType == 14
                        || (type == 1 && (nextType == 1 || prevType != 1))
                        || (type == 3 && prevType != 1)
                        || (type == 2 && (prevType > 5 || prevType <= 0))
                        || ((type == 9 || type == 10 || type == 11) && !(prevType == 9 || prevType == 10 || prevType == 11))
                        || type == 20 || type == 24 || type == 25 || type == 26) {
                    String candidate = title.substring(start, start + length);
                    Collator collator = (Collator) collatorHolder.value;
                    int compare = collator.compare(str, candidate);
                    // An equal slice matches; if the query sorts below the slice, the query with
                    // U+FFFF appended is compared again and matches when it no longer sorts below.
                    if (compare != -1 ? compare == 0 : collator.compare(str + "\uFFFF", candidate) > -1) {
                        return true;
                    }
                }
                // Shifts the window one character, so the current type becomes prevType for the
                // next start.
                prevType = type;
                type = nextType;
                start++;
            }
            return false;
        }
        return false;
    }
}
