package com.android.launcher3;

/**
 * Adds an extra to a key; wrapping a wrapper keeps only the new extra and drops the inner one.
 */
public final class WrappedKey implements CacheKey2 {
    public final KeyExtra wrappedExtra;
    public final CacheKey2 baseKey;

    public WrappedKey(CacheKey2 baseKey, KeyExtra extra) {
        NullChecks.checkParameter(baseKey, "baseKey");
        this.wrappedExtra = extra;
        // Nested wrappers are unwrapped so baseKey is always the innermost key
        this.baseKey = baseKey instanceof WrappedKey ? ((WrappedKey) baseKey).baseKey : baseKey;
    }
}
