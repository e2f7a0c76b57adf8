/*
 * Turns a LocaleSet into a platform locale list. One method sets that list as the text locales of
 * a target, and the other wraps it in a locale span and returns it. Both methods copy each key's
 * Locale in list order, so the order of localeSet.keys is the order of the resulting list.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class LocaleListHelper {
    public static final LocaleListHelper INSTANCE = new LocaleListHelper();

    public final void applyLocales(TextLocaleTarget textLocaleTarget, LocaleSet localeSet) {
        ArrayList arrayList = new ArrayList(CollectionUtil.sizeFor(localeSet, 10));
        List list = localeSet.keys;
        java.util.Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((LocaleKey) it.next()).locale);
        }
        // Passing a zero-length array makes toArray return a new Locale array sized to the list.
        // An empty set yields an empty locale list.
        Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
        // Arrays.copyOf hands createLocaleList a separate array of the same length.
        AndroidApiHelper.setTextLocalesOn(textLocaleTarget, AndroidApiHelper.createLocaleList((Locale[]) Arrays.copyOf(localeArr, localeArr.length)));
    }

    public final Object encodeLocales(LocaleSet localeSet) {
        ArrayList arrayList = new ArrayList(CollectionUtil.sizeFor(localeSet, 10));
        List list = localeSet.keys;
        java.util.Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((LocaleKey) it.next()).locale);
        }
        Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
        return AndroidApiHelper.createLocaleSpan(AndroidApiHelper.createLocaleList((Locale[]) Arrays.copyOf(localeArr, localeArr.length)));
    }
}
