package com.android.launcher3;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The Sesame bridge's own settings file. Its shared preferences and editor are made on first use
 * and kept.
 */
public final class IntegrationPrefs {
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;

    private IntegrationPrefs() {
    }

    private static SharedPreferences prefs(Context context) {
        if (prefs == null) {
            prefs = context.getApplicationContext().getSharedPreferences("sesame_lib_prefs", Context.MODE_PRIVATE);
        }
        return prefs;
    }

    /**
     * The integration is on until it is turned off, like IntegrationState.enabled.
     */
    public static boolean isEnabled(Context context) {
        return prefs(context).getBoolean("isIntegrationEnabled", true);
    }

    public static void setEnabled(Context context, boolean enabled) {
        if (editor == null) {
            editor = prefs(context).edit();
        }
        editor.putBoolean("isIntegrationEnabled", enabled).commit();
    }
}
