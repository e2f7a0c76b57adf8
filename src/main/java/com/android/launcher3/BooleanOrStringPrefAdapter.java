package com.android.launcher3;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * The settings store's boolean and string preference adapters (type 1 boolean, any other type
 * string). These were IntMarker's putValue/getValue kinds, moved here verbatim with the shared
 * instances PreferenceValueStore names (IntMarker.BOOLEAN / IntMarker.STRING there); that class's
 * other kinds are library singletons. LauncherHelper holds the string-set adapter.
 */
public final class BooleanOrStringPrefAdapter implements PreferenceAdapter {
    public static final BooleanOrStringPrefAdapter BOOLEAN = new BooleanOrStringPrefAdapter(1);
    // Inferred: the string kind is the switch's default branch; 2 is IntMarker's next type.
    public static final BooleanOrStringPrefAdapter STRING = new BooleanOrStringPrefAdapter(2);
    public final int type;

    public BooleanOrStringPrefAdapter(int type) {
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
