/*
 * Exposes coroutine dispatchers. The default one is read once when the class loads and is returned
 * by getDefaultValue, while getDefaultFactory asks Dispatchers for the main dispatcher on each
 * call.
 */
package com.android.launcher3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.CoroutineContext;

/**
 * The shared dispatchers: the default one, and the main one.
 */
public abstract class CompositionDefaults {
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

    public static final CoroutineContext getDefaultFactory() {
        return Dispatchers.getMain();
    }

    public static final CoroutineDispatcher getDefaultValue() {
        return defaultDispatcher;
    }
}
