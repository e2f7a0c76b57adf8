package com.android.launcher3;

/**
 * The settings store's setting as LauncherPreferences2's casts name it: PreferenceState implements
 * it, so it is the same type as MutablePreference.
 */
public interface BooleanPreference<T> extends MutablePreference<T> {
}
