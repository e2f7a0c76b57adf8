/*
 * A message-only subtype of ArrayException whose constructor just forwards the message.
 */
package com.android.launcher3;

public final class LoadException extends ArrayException {
    public LoadException(String message) {
        super(message);
    }
}
