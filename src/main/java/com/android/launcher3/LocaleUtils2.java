/*
 * Static wrapper that returns a Locale's language tag, such as "en-US" for Locale.US.
 */
package com.android.launcher3;

import java.util.Locale;

public abstract class LocaleUtils2 {
    public static String toLanguageTag(Locale locale) {
        return locale.toLanguageTag();
    }
}
