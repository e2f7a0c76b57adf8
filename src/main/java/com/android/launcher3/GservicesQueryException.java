package com.android.launcher3;

/**
 * The Google services provider could not be queried (no provider, or no cursor came back).
 */
public final class GservicesQueryException extends Exception {
    public GservicesQueryException(String message) {
        super(message);
    }
}
