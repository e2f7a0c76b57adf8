package com.android.launcher3;

/**
 * The writer that IconSaveCoroutine hands a saved icon to: put(scope, the drawable's name, the
 * string the coroutine's state held).
 */
public interface KeyValueWriter {
    void put(Object scope, String name, String value);
}
