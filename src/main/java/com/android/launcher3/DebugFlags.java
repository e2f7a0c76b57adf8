/*
 * Abstract Binder base implementing SesameConnect; DEFAULT_CODE is zero.
 */
package com.android.launcher3;

import android.os.Binder;

public abstract class DebugFlags extends Binder implements SesameConnect {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }
}
