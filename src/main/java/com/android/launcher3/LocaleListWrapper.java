/*
 * Wraps a platform LocaleList and answers every query by passing the stored list to
 * AndroidApiHelper or SystemApiCompat helpers. equals compares that list with whatever
 * getLocaleList returns on the other object.
 */
package com.android.launcher3;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleListInterface {

    public final LocaleList localeList;

    public LocaleListWrapper(Object platformLocaleList) {
        // Takes an untyped object and converts it once through castToLocaleList; every later
        // method uses that stored value.
        this.localeList = AndroidApiHelper.castToLocaleList(platformLocaleList);
    }

    /**
     * unwrap and getLocaleList return the same stored list.
     */
    public final Object unwrap() {
        return localeList;
    }

    @Override
    public final Object getLocaleList() {
        return localeList;
    }

    @Override
    public final boolean equals(Object other) {
        
        final LocaleList localeList = this.localeList;
        // Equality and hashCode both depend only on the wrapped list.
        return AnimationTimer.isEqual(((LocaleListInterface) other).getLocaleList(), localeList);
    }

    @Override
    public final Locale get(int index) {
        return SystemApiCompat.getLocaleAt(localeList, index);
    }

    @Override
    public final int hashCode() {
        return AndroidApiHelper.localeListHash(localeList);
    }

    @Override
    public final boolean isEmpty() {
        return AndroidApiHelper.isLocaleListEmpty(localeList);
    }

    @Override
    public final int size() {
        return SystemApiCompat.getLocaleCount(localeList);
    }

    @Override
    public final String toString() {
        return AndroidApiHelper.localeListToString(localeList);
    }

    @Override
    public final String toLanguageTags() {
        return SystemApiCompat.getLanguageTags(localeList);
    }
}
