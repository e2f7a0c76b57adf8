package com.android.launcher3;

/**
 * One stored setting as the settings screens use it: read, written, removed, and known by its key
 * and default value.
 */
public interface Preference<T> {
    T get();

    void set(T value);

    String getKey();

    T getDefaultValue();

    void remove();
}
