/*
 * An Error subclass that carries only a message.
 */
package com.android.launcher3;

public final class LauncherError extends Error {
    public LauncherError(String message) {
        super(message);
    }
}
