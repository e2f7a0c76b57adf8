/*
 * Unchecked exception with a fixed text for a message that lacks required fields.
 */
package com.android.launcher3;

public final class MissingFieldsException extends RuntimeException {
    public MissingFieldsException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
