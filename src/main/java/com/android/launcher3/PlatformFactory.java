package com.android.launcher3;

import android.os.Build;

/**
 * Holds the implementation chosen by the running SDK level: {@link ApiLevel23Impl} for
 * SDK >= 23, {@link LegacyImpl} below that.
 */
public abstract class PlatformFactory {
    /**
     * Chosen once, when the class is initialised, so the SDK check is not repeated on later use.
     */
    public static final StaticLayoutProvider platformImpl = Build.VERSION.SDK_INT >= 23
            ? new ApiLevel23Impl()
            : new LegacyImpl();
}
