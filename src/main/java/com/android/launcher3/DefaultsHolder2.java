package com.android.launcher3;

public final class DefaultsHolder2 {
    /**
     * Shared handler built once, at class load, in DEFAULT mode.
     */
    public static final IgnoringErrorHandler defaults;

    static {
        HandlerMode mode = HandlerMode.DEFAULT;
        defaults = new IgnoringErrorHandler(mode);
    }
}
