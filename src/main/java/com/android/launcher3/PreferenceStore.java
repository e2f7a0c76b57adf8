/*
 * Typed settings over one SharedPreferences file: each create method builds a MutablePreference
 * for a key and its default, and the default methods below map PreferencesHolder's names onto
 * them, so an implementation supplies only the abstract create methods, getPreferences, clear and
 * release.
 */
package com.android.launcher3;

import android.content.SharedPreferences;

import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * The settings store's interface as PreferenceValueStore and PreferencesKt name it; the holder's
 * names (LauncherPreferences2's) are the same members.
 */
public interface PreferenceStore extends PreferencesHolder {
    <T extends Enum<T>> MutablePreference<T> createEnumPref(String key, T defaultValue, Function1 convertIn, Function1 convertOut);

    MutablePreference<String> createStringPref(String key, String defaultValue);

    MutablePreference<Integer> createIntPref(String key, int defaultValue);

    MutablePreference<Float> createFloatPref(String key, float defaultValue);

    MutablePreference<Set<String>> createStringSetPref(String key, Set<String> defaultValue);

    /**
     * Long and enum settings have no PreferencesHolder counterpart, so callers that see only the
     * holder type cannot create them.
     */
    MutablePreference<Long> createLongPref(String key, long defaultValue);

    MutablePreference<Boolean> createBooleanPref(String key, boolean defaultValue);

    void clear();

    SharedPreferences getPreferences();

    void release();

    @Override
    default SharedPreferences getSharedPreferences() {
        // Both getters name the same object, so an implementation overrides getPreferences rather
        // than this.
        return getPreferences();
    }

    @Override
    default MutablePreference<Integer> intPref(String key, int defaultValue) {
        // Each holder method forwards its key and default unchanged; the result is whatever the
        // matching create method returns.
        return createIntPref(key, defaultValue);
    }

    @Override
    default MutablePreference<String> stringPref(String key, String defaultValue) {
        return createStringPref(key, defaultValue);
    }

    @Override
    default MutablePreference<Boolean> booleanPref(String key, boolean defaultValue) {
        return createBooleanPref(key, defaultValue);
    }

    @Override
    default MutablePreference<Float> floatPref(String key, float defaultValue) {
        return createFloatPref(key, defaultValue);
    }

    @Override
    default MutablePreference<Set<String>> stringSetPref(String key, Set<String> defaultValue) {
        return createStringSetPref(key, defaultValue);
    }
}
