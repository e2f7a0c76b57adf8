/*
 * Final StubException subtype whose three constructors pass a message, a cause, or both to the
 * superclass.
 */
package com.android.launcher3;

public final class ConfigException extends StubException {
    public ConfigException(String str) {
        super(str);
    }

    public ConfigException(String str, Throwable e) {
        super(str, e);
    }

    public ConfigException(Throwable e) {
        super(e);
    }
}
