package com.android.launcher3;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * The settings store's float and int preference adapters (mode 8 float, any other mode int). These
 * were TaggedDispatcher's putPref/getPref kinds (its modeEight / modeNine), moved here verbatim
 * under PreferenceAdapter's names, with the two shared instances PreferenceValueStore names; that
 * class's other kinds are library singletons. LauncherHelper holds the string-set adapter.
 */
public final class FloatOrIntPrefAdapter implements PreferenceAdapter {
    public static final FloatOrIntPrefAdapter modeEight = new FloatOrIntPrefAdapter(8);
    public static final FloatOrIntPrefAdapter modeNine = new FloatOrIntPrefAdapter(9);
    public final int mode;

    public FloatOrIntPrefAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public void putValue(String key, Object value, SharedPreferences.Editor editor) {
        // Mode 8 stores values as float; every other mode stores them as int, so a fractional
        // Number is truncated.
        switch (this.mode) {
            case 8:
                float floatValue = ((Number) value).floatValue();
                Intrinsics.checkNotNullParameter(key, "key");
                editor.putFloat(key, floatValue);
                return;
            default:
                int intValue = ((Number) value).intValue();
                Intrinsics.checkNotNullParameter(key, "key");
                editor.putInt(key, intValue);
                return;
        }
    }

    @Override
    public Object getValue(SharedPreferences prefs, String key) {
        switch (this.mode) {
            case 8:
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(prefs, "prefs");
                // A missing key reads back as 0, so "unset" and "stored zero" cannot be told
                // apart.
                return Float.valueOf(prefs.getFloat(key, 0.0F));
            default:
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(prefs, "prefs");
                return Integer.valueOf(prefs.getInt(key, 0));
        }
    }
}
