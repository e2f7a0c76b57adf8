/*
 * Read-only view of a locale list: indexed access, size, emptiness, language tags.
 */
package com.android.launcher3;

import java.util.Locale;

public interface LocaleListInterface {
    Object getLocaleList();

    Locale get(int i);

    boolean isEmpty();

    int size();

    String toLanguageTags();
}
