/*
 * Creates a ServiceImpl bound to the given context, filling the other constructor arguments with
 * shared default constants.
 */
package com.android.launcher3;

import android.content.Context;

public abstract class ServiceFactory {
    static {
        // Reading the field initializes ServiceImpl together with this class.
        ServiceMode mode = ServiceImpl.EMPTY;
    }

    public static ServiceImpl create(Context appContext) {
        Object options = ServiceImpl.DEFAULT_OPTIONS;
        return new ServiceImpl(
            appContext, ServiceImpl.EMPTY, ConfigDefaults.DEFAULT,
            ServiceTimings.DEFAULT
        );
    }
}
