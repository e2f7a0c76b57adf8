/*
 * Checked I/O exception type that carries only a message and no cause.
 */
package com.android.launcher3;

import java.io.IOException;

public final class ConfigIOException extends IOException {
    public ConfigIOException(String message) {
        super(message);
    }
}
