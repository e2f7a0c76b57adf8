package com.android.launcher3;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * The settings store's long adapter (PreferenceValueStore.createLongPref).
 */
public final class LongMarker implements PreferenceAdapter {
    public static final LongMarker LONG = new LongMarker();

    @Override
    public Object getValue(SharedPreferences prefs, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        // Inferred from the int and float adapters: a missing key reads back as 0.
        return Long.valueOf(prefs.getLong(key, 0L));
    }

    @Override
    public void putValue(String key, Object value, SharedPreferences.Editor editor) {
        Intrinsics.checkNotNullParameter(key, "key");
        editor.putLong(key, ((Number) value).longValue());
    }
}
