package com.android.launcher3;

/**
 * The settings store's setting type as the store hands it out (LauncherPreferences2's fields, the
 * screens): the same type as Preference, the name SwitchItem uses.
 */
public interface MutablePreference<T> extends Preference<T> {
}
