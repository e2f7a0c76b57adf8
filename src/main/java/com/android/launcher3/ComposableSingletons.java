/*
 * When the class first loads, it registers the default locals and then builds the shared instance
 * from the default local.
 */
package com.android.launcher3;

public abstract class ComposableSingletons {
    public static final NullableResultFactory instance;

    static {
        ComposeUtils.registerLocal(CompositionLocalDefaults.defaultLocals);
        instance = new NullableResultFactory(CompositionLocalDefaults.localDefault);
    }
}
