package com.android.launcher3;

/**
 * Singleton subclass of SingletonBase; use the shared INSTANCE.
 */
public final class NoOpHolder extends SingletonBase {
    public static final NoOpHolder INSTANCE = new NoOpHolder();
}
