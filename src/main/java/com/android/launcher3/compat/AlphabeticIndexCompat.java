package com.android.launcher3.compat;

import android.content.Context;
import android.icu.text.AlphabeticIndex;
import android.os.LocaleList;

import java.util.Locale;

/**
 * The section (index letter) of a title in the drawer (Launcher3's AlphabeticIndexCompat): the bucket
 * label of the platform's AlphabeticIndex for the user's locales and English; a title with no label
 * of its own gets "#" when it starts with a digit, else the misc label.
 */
public class AlphabeticIndexCompat {
    private static final String MID_DOT = "\u2219";

    private final AlphabeticIndex.ImmutableIndex index;
    private final String defaultMiscLabel;

    public AlphabeticIndexCompat(Context context) {
        LocaleList locales = context.getResources().getConfiguration().getLocales();
        Locale primary = locales.size() == 0 ? Locale.ENGLISH : locales.get(0);
        AlphabeticIndex builder = new AlphabeticIndex(primary);
        for (int i = 1; i < locales.size(); i++) {
            builder.addLabels(locales.get(i));
        }
        builder.addLabels(Locale.ENGLISH);
        index = builder.buildImmutableIndex();
        defaultMiscLabel = Locale.JAPANESE.getLanguage().equals(primary.getLanguage()) ? "\u4ed6" : MID_DOT;
    }

    public String computeSectionName(CharSequence title) {
        String s = title == null ? "" : title.toString().trim();
        String sectionName = index.getBucket(index.getBucketIndex(s)).getLabel();
        if (sectionName.trim().isEmpty() && s.length() > 0) {
            int c = s.codePointAt(0);
            if (Character.isDigit(c)) {
                return "#";
            }
            return Character.isLetter(c) ? defaultMiscLabel : MID_DOT;
        }
        return sectionName;
    }
}
