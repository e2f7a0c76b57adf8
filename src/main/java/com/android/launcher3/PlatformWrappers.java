/*
 * Groups static wrappers around Android framework calls for user unlock state, device-protected
 * storage, HTML parsing, notifications, locales and job content triggers. Each one passes its
 * arguments straight through and returns the framework's result.
 */
package com.android.launcher3;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.LocaleList;
import android.os.UserManager;
import android.text.Html;
import android.text.Spanned;

import java.util.Locale;

public abstract class PlatformWrappers {
    public static boolean isUserUnlocked2(Context context) {
        // Looks up UserManager on every call instead of caching it.
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }

    public static Context createDeviceProtectedStorageContext(Context context) {
        return context.createDeviceProtectedStorageContext();
    }

    public static Spanned fromHtml(String str) {
        return Html.fromHtml(str, 63);
    }

    public static void clearRemoteInputHistory(Notification.Builder builder) {
        // The cast gives the null argument the CharSequence[] parameter type.
        builder.setRemoteInputHistory((CharSequence[]) null);
    }

    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }

    /**
     * Both trigger getters return what JobParameters reports, which is null when the job was not
     * started by a content change.
     */
    public static String[] getTriggeredAuthorities(JobParameters jobParameters) {
        return jobParameters.getTriggeredContentAuthorities();
    }

    public static Uri[] getTriggeredContentUris(JobParameters jobParameters) {
        return jobParameters.getTriggeredContentUris();
    }

    public static void setAllowGeneratedReplies(Notification.Action.Builder builder, boolean z) {
        builder.setAllowGeneratedReplies(z);
    }

    /**
     * Calling this with no locales builds an empty LocaleList.
     */
    public static LocaleList newLocaleList(Locale... localeArr) {
        return new LocaleList(localeArr);
    }

    public static boolean areNotificationsEnabled(NotificationManager notificationManager) {
        return notificationManager.areNotificationsEnabled();
    }
}
