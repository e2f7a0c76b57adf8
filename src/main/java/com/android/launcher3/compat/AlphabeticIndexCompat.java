package com.android.launcher3.compat;

import android.content.Context;
import android.icu.text.AlphabeticIndex;
import android.os.LocaleList;

import com.android.launcher3.SystemApiCompat;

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
        // The platform calls go through the first commit's SystemApiCompat wrappers (R8's outlines of them).
        LocaleList locales = SystemApiCompat.getConfigurationLocales(context.getResources().getConfiguration());
        int localeCount = SystemApiCompat.getLocaleCount(locales);
        Locale primary = localeCount == 0 ? Locale.ENGLISH : SystemApiCompat.getPrimaryLocale(locales);
        AlphabeticIndex builder = SystemApiCompat.createAlphabeticIndex(primary);
        for (int i = 1; i < localeCount; i++) {
            SystemApiCompat.addLocaleLabels(builder, new Locale[]{SystemApiCompat.getLocaleAt(locales, i)});
        }
        SystemApiCompat.addLocaleLabels(builder, new Locale[]{Locale.ENGLISH});
        index = SystemApiCompat.buildImmutableIndex(builder);
        defaultMiscLabel = Locale.JAPANESE.getLanguage().equals(primary.getLanguage()) ? "\u4ed6" : MID_DOT;
    }

    public String computeSectionName(CharSequence title) {
        String s = title == null ? "" : title.toString().trim();
        String sectionName = SystemApiCompat.getBucketLabel(SystemApiCompat.getBucketAt(index, SystemApiCompat.getBucketIndexFor(index, s)));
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
