package com.android.launcher3;

/**
 * Converts an object to a string with the help of a context.
 */
public interface CacheKeyFactory {

    /**
     * The same context is passed on every call rather than being held by the factory.
     */
    String format(Object obj, CacheKeyContext cacheKeyContext);
}
