package com.android.launcher3;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The settings store's enum adapter (PreferenceValueStore.createEnumPref): the enum is stored as
 * the string convertOut gives and read back through convertIn.
 */
public final class AnimationBuilder implements PreferenceAdapter {
    public final Object defaultValue;
    public final Function1 convertIn;
    public final Function1 convertOut;

    public AnimationBuilder(Object defaultValue, Function1 convertIn, Function1 convertOut) {
        this.defaultValue = defaultValue;
        this.convertIn = convertIn;
        this.convertOut = convertOut;
    }

    @Override
    public Object getValue(SharedPreferences prefs, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        // Inferred (no file shows the body): the default's string stands in for a missing value.
        String fallback = (String) this.convertOut.invoke(this.defaultValue);
        String stored = prefs.getString(key, fallback);
        return this.convertIn.invoke(stored != null ? stored : fallback);
    }

    @Override
    public void putValue(String key, Object value, SharedPreferences.Editor editor) {
        Intrinsics.checkNotNullParameter(key, "key");
        editor.putString(key, (String) this.convertOut.invoke(value));
    }
}
