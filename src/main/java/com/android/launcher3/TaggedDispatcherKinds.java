package com.android.launcher3;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * TaggedDispatcher's SharedPreferences adapter kinds (mode 8 float, any other mode int), moved out
 * verbatim from the first commit's TaggedDispatcher, putPref/getPref being its names for
 * PreferenceAdapter's putValue/getValue (session 16 had built them as FloatOrIntPrefAdapter). No
 * built file creates them: their only namer is the left-out PreferenceValueStore (as
 * TaggedDispatcher.modeEight / modeNine), which reads the project's hidden strings.
 * TaggedDispatcher's other kinds are library singletons. Stays on the left-out list.
 */
public final class TaggedDispatcherKinds implements PreferenceAdapter {
    public final int mode;

    public TaggedDispatcherKinds(int mode) {
        this.mode = mode;
    }

    @Override
    public void putPref(String key, Object value, SharedPreferences.Editor editor) {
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
    public Object getPref(SharedPreferences prefs, String key) {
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
