package com.android.launcher3;

/**
 * Loading this class also loads ContextSettings through the static block below.
 */
public abstract class CompositionDefaults {
    public static final CoroutineDispatcher defaultDispatcher = CoroutineDispatcher.Default;

    public static final CoroutineContext getDefaultFactory() {
        return DefaultFactories.DEFAULT;
    }

    static {
        // Forces initialization of ContextSettings.
        int flags = ContextSettings.flags;
    }

    public static final CoroutineDispatcher getDefaultValue() {
        return defaultDispatcher;
    }
}
