package com.android.launcher3;

import android.content.Context;

public abstract class SpecUtils {
    /**
     * The context an activity attaches as its base. The launcher keeps the system's display
     * configuration, so the given context is used as it is.
     */
    public static Context invalidateDisplayList(Context base) {
        return base;
    }
}
