/*
 * Supplies the current locale list and parses language tags into Locale objects.
 */
package com.android.launcher3;

import java.util.Locale;

public interface LocaleProvider {
    androidx.compose.ui.text.intl.LocaleList getLocaleSettings();

    Locale forLanguageTag(String str);
}
