/*
 * Caches and persists a session id per key behind a two-slot AnimationBuilder that wraps
 * SessionFiles. setSessionId writes a file only when the key changes. readSessionId returns the
 * cached value for the current key or scans that key's directory for matching files. Both methods
 * lock on the same builder, so reads and writes do not interleave.
 */
package com.android.launcher3;

import android.util.Log;

import java.util.Objects;

import java.io.File;
import java.util.Collections;
import java.util.List;

public final class SessionIdStore {
    public final GsonContext fileStore;
    public final AnimationBuilder sessionIdCache;

    public SessionIdStore(GsonContext gsonContext, SessionFiles sessionFiles) {
        this.fileStore = gsonContext;
        this.sessionIdCache = new AnimationBuilder(2, sessionFiles);
    }

    public final void setSessionId(String str) {
        AnimationBuilder animationBuilder = this.sessionIdCache;
        synchronized (animationBuilder) {
            // Repeated calls with the current key write nothing. A new key writes a file with that
            // key and the currently cached value before the key is recorded.
            if (!Objects.equals((String) animationBuilder.cachedKey, str)) {
                AnimationBuilder.writeSessionIdFile((SessionFiles) animationBuilder.store, str, (String) animationBuilder.cachedValue);
                animationBuilder.cachedKey = str;
            }
        }
    }

    public final String readSessionId(String str) {
        AnimationBuilder animationBuilder = this.sessionIdCache;
        String sessionId;
        synchronized (animationBuilder) {
            if (Objects.equals((String) animationBuilder.cachedKey, str)) {
                sessionId = (String) animationBuilder.cachedValue;
            } else {
                SessionFiles sessionFiles = (SessionFiles) animationBuilder.store;
                SessionIdFileFilter filter = AnimationBuilder.sessionIdFileFilter;
                File dir = new File((File) sessionFiles.rootDir, str);
                // Creates the key's directory if it is absent, so the listing below has a
                // directory to read.
                dir.mkdirs();
                List list = SessionFiles.safeArrayToList(dir.listFiles(filter));
                // When no matching file exists, the method logs a warning and returns null rather
                // than throwing.
                if (list.isEmpty()) {
                    Log.w("FirebaseCrashlytics", "Unable to read App Quality Sessions session id.", null);
                    sessionId = null;
                } else {
                    // Drop the 4-character file name prefix.
                    sessionId = ((File) Collections.min(list, AnimationBuilder.sessionIdFileComparator)).getName().substring(4);
                }
            }
        }
        return sessionId;
    }
}
