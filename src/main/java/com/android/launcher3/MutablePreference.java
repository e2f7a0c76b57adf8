package com.android.launcher3;

import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * One typed setting in the holder's shared preferences: a key and the default read while the key
 * is absent. The kind picks how the value is stored (int, string, boolean, float or string set).
 */
public class MutablePreference<T> implements Preference<T> {
    public static final int KIND_INT = 0;
    public static final int KIND_STRING = 1;
    public static final int KIND_BOOLEAN = 2;
    public static final int KIND_FLOAT = 3;
    public static final int KIND_STRING_SET = 4;

    public final SharedPreferences preferences;
    public final String key;
    public final T defaultValue;
    public final int kind;

    public MutablePreference(SharedPreferences preferences, String key, T defaultValue, int kind) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
        this.kind = kind;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final T getDefaultValue() {
        return this.defaultValue;
    }

    public final boolean isSet() {
        return this.preferences.contains(this.key);
    }

    @Override
    public final T get() {
        if (!this.preferences.contains(this.key)) {
            return this.defaultValue;
        }
        Object value;
        switch (this.kind) {
            case KIND_INT:
                value = this.preferences.getInt(this.key, (Integer) this.defaultValue);
                break;
            case KIND_STRING:
                value = this.preferences.getString(this.key, (String) this.defaultValue);
                break;
            case KIND_BOOLEAN:
                value = this.preferences.getBoolean(this.key, (Boolean) this.defaultValue);
                break;
            case KIND_FLOAT:
                value = this.preferences.getFloat(this.key, (Float) this.defaultValue);
                break;
            default:
                // The stored set must not be changed in place, so a copy is handed out.
                Set<String> stored = this.preferences.getStringSet(this.key, (Set<String>) this.defaultValue);
                value = stored == null ? null : new LinkedHashSet<>(stored);
                break;
        }
        return (T) value;
    }

    @Override
    public final void set(T value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        if (value == null) {
            editor.remove(this.key);
        } else {
            switch (this.kind) {
                case KIND_INT:
                    editor.putInt(this.key, ((Number) value).intValue());
                    break;
                case KIND_STRING:
                    editor.putString(this.key, (String) value);
                    break;
                case KIND_BOOLEAN:
                    editor.putBoolean(this.key, (Boolean) value);
                    break;
                case KIND_FLOAT:
                    editor.putFloat(this.key, ((Number) value).floatValue());
                    break;
                default:
                    editor.putStringSet(this.key, new LinkedHashSet<>((Set<String>) value));
                    break;
            }
        }
        editor.apply();
    }

    @Override
    public final void remove() {
        this.preferences.edit().remove(this.key).apply();
    }

    public final SharedPreferences getSharedPreferences() {
        return this.preferences;
    }
}
