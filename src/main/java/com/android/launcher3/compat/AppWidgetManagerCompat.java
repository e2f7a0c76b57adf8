package com.android.launcher3.compat;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

import com.android.launcher3.LauncherAppWidgetProviderInfo;
import com.android.launcher3.NotificationKey;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher's view of AppWidgetManager (Launcher3's AppWidgetManagerCompat): the widget
 * providers of each user profile, each as a LauncherAppWidgetProviderInfo with its spans.
 */
public class AppWidgetManagerCompat {
    private static final Object LOCK = new Object();
    private static AppWidgetManagerCompat instance;

    public final Context context;
    public final AppWidgetManager appWidgetManager;

    public AppWidgetManagerCompat(Context context) {
        this.context = context;
        this.appWidgetManager = AppWidgetManager.getInstance(context);
    }

    public static AppWidgetManagerCompat getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                Context app = context.getApplicationContext();
                instance = new AppWidgetManagerCompat(app == null ? context : app);
            }
            return instance;
        }
    }

    /** The providers of every user profile, or with packageUser those of its package for its user. */
    public List<AppWidgetProviderInfo> getAllProviders(NotificationKey packageUser) {
        if (packageUser != null) {
            return appWidgetManager.getInstalledProvidersForPackage(packageUser.packageName, packageUser.user);
        }
        ArrayList<AppWidgetProviderInfo> providers = new ArrayList<>();
        UserManager userManager = context.getSystemService(UserManager.class);
        for (UserHandle user : userManager.getUserProfiles()) {
            providers.addAll(appWidgetManager.getInstalledProvidersForProfile(user));
        }
        return providers;
    }

    /** The provider of a bound widget id, or null. */
    public LauncherAppWidgetProviderInfo getLauncherAppWidgetInfo(int appWidgetId) {
        AppWidgetProviderInfo info = appWidgetManager.getAppWidgetInfo(appWidgetId);
        return info == null ? null : LauncherAppWidgetProviderInfo.fromProviderInfo(context, info);
    }

    /** The installed provider named provider for user, or null. */
    public LauncherAppWidgetProviderInfo findProvider(ComponentName provider, UserHandle user) {
        for (AppWidgetProviderInfo info : appWidgetManager.getInstalledProvidersForProfile(user)) {
            if (info.provider.equals(provider)) {
                return LauncherAppWidgetProviderInfo.fromProviderInfo(context, info);
            }
        }
        return null;
    }

    /**
     * Binds appWidgetId to info's provider when the launcher may bind widgets; false when it may
     * not (the user is then asked, through the bind flow).
     */
    public boolean bindAppWidgetIdIfAllowed(int appWidgetId, AppWidgetProviderInfo info, Bundle options) {
        if (Process.myUserHandle().equals(info.getProfile())) {
            return appWidgetManager.bindAppWidgetIdIfAllowed(appWidgetId, info.provider, options);
        }
        return appWidgetManager.bindAppWidgetIdIfAllowed(appWidgetId, info.getProfile(), info.provider, options);
    }
}
