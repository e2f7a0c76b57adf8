/*
 * Gathers one-line static pass-throughs to the framework for checking a user's unlocked and
 * quiet-mode state, reading a LocaleList, building ICU alphabetic indexes and requesting a
 * notification listener rebind. The index calls are meant to run in order: create an index for a
 * locale, add labels, build the immutable form, then map a name to a bucket number, fetch that
 * bucket and read its label.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.res.Configuration;
import android.icu.text.AlphabeticIndex;
import android.os.LocaleList;
import android.os.UserHandle;
import android.os.UserManager;
import android.service.notification.NotificationListenerService;

import java.util.Locale;

/**
 * Static wrappers around locale, user and notification listener framework calls.
 */
public abstract class SystemApiCompat {

    public static boolean isUserUnlocked(UserManager manager, UserHandle target) {
        return manager.isUserUnlocked(target);
    }

    public static boolean isQuietMode(UserManager manager, UserHandle target) {
        return manager.isQuietModeEnabled(target);
    }

    public static String getLanguageTags(LocaleList localeList) {
        return localeList.toLanguageTags();
    }

    public static int getLocaleCount(LocaleList localeList) {
        return localeList.size();
    }

    public static Locale getLocaleAt(LocaleList localeList, int index) {
        return localeList.get(index);
    }

    public static AlphabeticIndex createAlphabeticIndex(Locale locale) {
        return new AlphabeticIndex<>(locale);
    }

    /**
     * Labels must be added before buildImmutableIndex, since the built index is a snapshot and
     * ignores later additions.
     */
    public static void addLocaleLabels(AlphabeticIndex index,
                                       Locale[] data) {
        index.addLabels(data);
    }

    public static AlphabeticIndex.ImmutableIndex buildImmutableIndex(
            AlphabeticIndex index) {
        return index.buildImmutableIndex();
    }

    public static int getBucketIndexFor(AlphabeticIndex.ImmutableIndex index,
                                        String name) {
        // Returns the bucket number the name sorts into, to pass to getBucketAt.
        return index.getBucketIndex(name);
    }

    public static AlphabeticIndex.Bucket getBucketAt(AlphabeticIndex.ImmutableIndex index,
                                                     int bucketIndex) {
        return index.getBucket(bucketIndex);
    }

    public static String getBucketLabel(AlphabeticIndex.Bucket bucket) {
        return bucket.getLabel();
    }

    public static LocaleList getConfigurationLocales(Configuration config) {
        return config.getLocales();
    }

    /**
     * Takes index 0, the first-listed locale.
     */
    public static Locale getPrimaryLocale(LocaleList list) {
        return list.get(0);
    }

    public static void requestListenerRebind(ComponentName component) {
        NotificationListenerService.requestRebind(component);
    }
}
