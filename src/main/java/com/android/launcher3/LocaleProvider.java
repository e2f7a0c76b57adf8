package com.android.launcher3;

import java.util.Locale;

/**
 * Supplies locale settings and turns language tags into Locale objects.
 */
public interface LocaleProvider {
    LocaleSettings getLocaleSettings();

    Locale forLanguageTag(String str);
}
