package com.android.launcher3;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** The "force English" setting (force_english_locale): the launcher's texts in English. */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    /** The activity's base context, in English while the setting is on. */
    public static Context wrap(Context base) {
        if (!(Boolean) LauncherHelper.getLauncherPreferences2().forceEnglishLocale.get()) {
            return base;
        }
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(Locale.ENGLISH);
        return base.createConfigurationContext(config);
    }

    /** Recreates the activity, so that it attaches its base context with the new setting. */
    public static void applyForceEnglish(Activity activity) {
        activity.recreate();
    }
}
