package com.android.launcher3;

/**
 * Told how a call ended: with a result, or with the error that stopped it.
 */
public interface ErrorHandler {
    void handle(ReflectMethod call, Throwable error);

    void onResult(ReflectMethod call, ValueHolder result);
}
