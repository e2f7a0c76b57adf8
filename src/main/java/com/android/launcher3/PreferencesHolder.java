package com.android.launcher3;

import android.content.SharedPreferences;

import java.util.Set;

/**
 * The settings store as LauncherPreferences2 names it: one shared-preferences file and typed
 * settings for its keys. PreferenceStore, which PreferenceValueStore implements, is this type.
 */
public interface PreferencesHolder {
    SharedPreferences getSharedPreferences();

    MutablePreference<Integer> intPref(String key, int defaultValue);

    MutablePreference<String> stringPref(String key, String defaultValue);

    MutablePreference<Boolean> booleanPref(String key, boolean defaultValue);

    MutablePreference<Float> floatPref(String key, float defaultValue);

    MutablePreference<Set<String>> stringSetPref(String key, Set<String> defaultValue);
}
