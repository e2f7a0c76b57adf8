/*
 * Moves locale lists between Configuration objects, the process default and the LocaleListCompat
 * wrapper. syncLocales writes the current locales into a writable configuration only when they
 * differ from the old ones, so unchanged locales leave it untouched.
 */
package com.android.launcher3;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleUtils {

    public static LocaleListCompat getLocales(Configuration config) {
        return LocaleListCompat.forLanguageTags(SystemApiCompat.getLanguageTags(
                SystemApiCompat.getLocales(config)));
    }

    public static void setLocales(Configuration config, LocaleListCompat localeList) {
        // The compat list is unwrapped to its platform form before it is written into the
        // configuration.
        AnimationTimer.setLocales(config, AnimationTimer.toLocaleList(localeList.delegate.unwrap()));
    }

    public static void applyLocales(LocaleListCompat localeList) {
        AnimationTimer.setDefaultLocales(AnimationTimer.toLocaleList(localeList.delegate.unwrap()));
    }

    public static void syncLocales(
            Configuration appConfigurationOld,
            Configuration appConfigurationCurrent,
            Configuration writableConfig
    ) {
        LocaleList currentLocales = SystemApiCompat.getLocales(appConfigurationCurrent);
        LocaleList oldLocales = SystemApiCompat.getLocales(appConfigurationOld);
        if (!AnimationTimer.equalsLocales(currentLocales, oldLocales)) {
            AnimationTimer.setLocales(writableConfig, currentLocales);
            // The single legacy locale field is copied as well, so readers of either field see the
            // same locale.
            writableConfig.locale = appConfigurationCurrent.locale;
        }
    }
}
