/*
 * Checked exception that carries a message and, optionally, the underlying cause.
 */
package com.android.launcher3;

public final class LauncherException extends Exception {
    public LauncherException(String message) {
        super(message);
    }

    public LauncherException(String message, Throwable cause) {
        super(message, cause);
    }
}
