package com.android.launcher3;

/**
 * A call whose HTTP response is turned into its result value.
 */
public interface ReflectMethod {
    ValueHolder invoke(okhttp3.Response response) throws Exception;
}
