/*
 * Static helpers that apply one Locale to a Configuration, either as its locale or as its layout
 * direction.
 */
package com.android.launcher3;

import android.content.res.Configuration;

import java.util.Locale;

public abstract class ConfigurationHelper {
    public static void setLocale(Configuration config, Locale locale) {
        config.setLocale(locale);
    }
    public static void setLayoutDirection(Configuration config, Locale locale) {
        config.setLayoutDirection(locale);
    }
}
