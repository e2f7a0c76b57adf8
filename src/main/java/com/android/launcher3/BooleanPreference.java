package com.android.launcher3;

import android.content.SharedPreferences;

/**
 * A boolean setting of the holder's shared preferences.
 */
public final class BooleanPreference extends MutablePreference<Boolean> {
    public BooleanPreference(SharedPreferences preferences, String key, boolean defaultValue) {
        super(preferences, key, defaultValue, KIND_BOOLEAN);
    }
}
