/*
 * Defines an IllegalStateException subtype with message-only and message-plus-cause constructors
 * and a static code constant fixed at zero.
 */
package com.android.launcher3;

public final class LauncherStateException extends IllegalStateException {
    public static final int defaultCode;

    static {
        defaultCode = 0;
    }

    public LauncherStateException(String str, Throwable th) {
        super(str, th);
    }

    public LauncherStateException(String str) {
        super(str);
    }
}
