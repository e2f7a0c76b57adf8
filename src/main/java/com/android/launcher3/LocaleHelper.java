package com.android.launcher3;

import android.app.Activity;

/** The "force English" setting (force_english_locale): the launcher's texts in English. */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    /** Recreates the activity, so that it attaches its base context with the new setting. */
    public static void applyForceEnglish(Activity activity) {
        activity.recreate();
    }
}
