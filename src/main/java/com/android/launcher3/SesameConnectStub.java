package com.android.launcher3;

/**
 * The service side of ISesameConnect lives in the Sesame app; the launcher only reads the stub's
 * interface version.
 */
public abstract class SesameConnectStub {
    public static final int stubVersion = 1;
}
