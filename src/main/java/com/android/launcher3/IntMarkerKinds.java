package com.android.launcher3;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * IntMarker's SharedPreferences adapter kinds (type 1 boolean, any other type string), moved out
 * verbatim from the first commit's IntMarker (session 16 had built them as
 * BooleanOrStringPrefAdapter). No built file creates them: their only namer is the left-out
 * PreferenceValueStore (as IntMarker.BOOLEAN / IntMarker.STRING, which stand in no file), which reads
 * the project's hidden strings. IntMarker's other kinds are library singletons. Stays on the
 * left-out list.
 */
public final class IntMarkerKinds implements PreferenceAdapter {
    public final int type;

    public IntMarkerKinds(int type) {
        this.type = type;
    }

    @Override
    public void putValue(String key, Object value, SharedPreferences.Editor preferences) {
        switch (type) {
            case 1: {
                boolean v = (Boolean) value;
                Intrinsics.checkParameterIsNotNull(key, "key");
                preferences.putBoolean(key, v);
                return;
            }
            default: {
                String v = (String) value;
                Intrinsics.checkParameterIsNotNull(key, "key");
                Intrinsics.checkParameterIsNotNull(v, "value");
                preferences.putString(key, v);
                return;
            }
        }
    }

    @Override
    public Object getValue(SharedPreferences preferences, String key) {
        switch (type) {
            case 1:
                Intrinsics.checkParameterIsNotNull(key, "key");
                Intrinsics.checkParameterIsNotNull(preferences, "prefs");
                return Boolean.valueOf(preferences.getBoolean(key, false));
            
            default:
                Intrinsics.checkParameterIsNotNull(key, "key");
                Intrinsics.checkParameterIsNotNull(preferences, "prefs");
                String newValue = preferences.getString(key, "");
                return newValue != null ? newValue : "";
        }
    }
}
