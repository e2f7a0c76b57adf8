package com.android.launcher3;

import android.content.SharedPreferences;

import java.util.Set;

/**
 * Owns one shared-preferences file and hands out typed handles for its keys.
 */
public final class PreferencesHolder {
    public final SharedPreferences preferences;

    public PreferencesHolder(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final SharedPreferences getSharedPreferences() {
        return this.preferences;
    }

    public final MutablePreference<Integer> intPref(String key, int defaultValue) {
        return new MutablePreference<>(this.preferences, key, defaultValue, MutablePreference.KIND_INT);
    }

    public final MutablePreference<String> stringPref(String key, String defaultValue) {
        return new MutablePreference<>(this.preferences, key, defaultValue, MutablePreference.KIND_STRING);
    }

    public final MutablePreference<Boolean> booleanPref(String key, boolean defaultValue) {
        return new BooleanPreference(this.preferences, key, defaultValue);
    }

    public final MutablePreference<Float> floatPref(String key, float defaultValue) {
        return new MutablePreference<>(this.preferences, key, defaultValue, MutablePreference.KIND_FLOAT);
    }

    public final MutablePreference<Set<String>> stringSetPref(String key, Set<String> defaultValue) {
        return new MutablePreference<>(this.preferences, key, defaultValue, MutablePreference.KIND_STRING_SET);
    }
}
