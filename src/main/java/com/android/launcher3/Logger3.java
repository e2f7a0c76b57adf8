/*
 * Writes log lines under one tag: errors go at error level, and exceptions and formatted warnings
 * go at warn level, with each throwable's stack trace attached.
 */
package com.android.launcher3;

import android.util.Log;

/**
 * Log output of the Sesame bridge: failures are logged, never thrown.
 */
public final class Logger3 {
    public static final String TAG = "SesameLib";

    private Logger3() {
    }

    public static void logError(Throwable error) {
        // String.valueOf turns a null message into the text "null", so Log always receives a
        // string.
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }

    public static void logException(Throwable error) {
        Log.w(TAG, String.valueOf(error.getMessage()), error);
    }

    public static void logWarning(String format, Object... args) {
        Log.w(TAG, String.format(format, args));
    }
}
