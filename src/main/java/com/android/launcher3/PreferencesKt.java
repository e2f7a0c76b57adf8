/*
 * Wraps Android SharedPreferences in PreferenceStore objects, taken from an existing instance, a
 * named preferences file or the app's default preferences. Each entry point null-checks its
 * arguments and then passes through asPreferenceStore, so all stores are built the same way.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesKt {
    public static final PreferenceStore asPreferenceStore(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPrefs");
        return new PreferenceValueStore(sharedPreferences);
    }

    public static final PreferenceStore openSharedPreferences(Context context, String str, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "key");
        SharedPreferences sharedPreferences = context.getSharedPreferences(str, i);
        // Kotlin sees this platform result as nullable, so a null result throws rather than being
        // wrapped.
        if (sharedPreferences != null) {
            return asPreferenceStore(sharedPreferences);
        }
        throw new IllegalStateException("context.getSharedPreferences(String, Int) returned null!");
    }

    /**
     * Default-argument bridge: bit 4 of the mask marks the third argument as omitted, and the mode
     * then becomes 0, MODE_PRIVATE.
     */
    public static PreferenceStore openSharedPreferences$default(Context context, String str, int i, int i2, Object obj) {
        if ((i2 & 4) != 0) {
            i = 0;
        }
        return openSharedPreferences(context, str, i);
    }

    public static final PreferenceStore getDefaultPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Asserts the platform result is non-null, naming the call in the failure message.
        Intrinsics.checkNotNullExpressionValue(preferences, "PreferenceManager.getDef\u2026haredPreferences(context)");
        return asPreferenceStore(preferences);
    }
}
