/*
 * Wraps the system LauncherApps service for the launcher, with one shared instance that is created
 * lazily under a lock. Most methods pass straight through to the service. A few change the failure
 * cases: a null activity list becomes an empty list, a null component or a package that is not
 * installed gives null, and the shortcut-making activities are wrapped as
 * ShortcutConfigActivityInfoVO entries.
 */
package com.android.launcher3.compat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.UserHandle;

import com.android.launcher3.NotificationKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The launcher's view of LauncherApps: the launchable activities of each user profile and the
 * calls that start them.
 */
public class LauncherAppsCompat {
    /**
     * LOCK guards the first creation of instance, so two threads calling at once still end up
     * sharing one object.
     */
    private static final Object LOCK = new Object();
    private static LauncherAppsCompat instance;

    public final LauncherApps launcherApps;

    public LauncherAppsCompat(Context context) {
        launcherApps = context.getSystemService(LauncherApps.class);
    }

    public static LauncherAppsCompat getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                // The shared instance keeps the application's context rather than the caller's,
                // and falls back to the caller's context when none is returned.
                Context app = context.getApplicationContext();
                instance = new LauncherAppsCompat(app == null ? context : app);
            }
            return instance;
        }
    }

    /**
     * The activities that make shortcuts (ACTION_CREATE_SHORTCUT) of every user profile, or with
     * packageUser those of its package for its user.
     */
    public List getCustomShortcutActivityList(NotificationKey packageUser) {
        ArrayList result = new ArrayList();
        // With a null packageUser every profile is searched, and the null package name on the next
        // line asks the service for all packages. For example, two profiles with three such
        // activities each give six entries.
        List<UserHandle> users = packageUser == null ? launcherApps.getProfiles() : Collections.singletonList(packageUser.user);
        String packageName = packageUser == null ? null : packageUser.packageName;
        for (UserHandle user : users) {
            for (LauncherActivityInfo info : launcherApps.getShortcutConfigActivityList(packageName, user)) {
                result.add(new ShortcutConfigActivityInfo.ShortcutConfigActivityInfoVO(info));
            }
        }
        return result;
    }

    /** The launchable activities of a package, or of every package when packageName is null. */
    public List<LauncherActivityInfo> getActivityList(String packageName, UserHandle user) {
        List<LauncherActivityInfo> list = launcherApps.getActivityList(packageName, user);
        // A null answer becomes an immutable empty list, so callers can loop without a null check
        // but must not add to it.
        return list == null ? Collections.emptyList() : list;
    }

    public LauncherActivityInfo resolveActivity(Intent intent, UserHandle user) {
        return launcherApps.resolveActivity(intent, user);
    }

    public LauncherActivityInfo resolveActivity(ComponentName component, UserHandle user) {
        // A null component returns null without asking the service, the same result an unresolved
        // activity gives.
        if (component == null) {
            return null;
        }
        // The component is resolved as a MAIN intent aimed at it.
        return launcherApps.resolveActivity(new Intent(Intent.ACTION_MAIN).setComponent(component), user);
    }

    public void startActivityForProfile(ComponentName component, UserHandle user, Rect sourceBounds,
            Bundle opts) {
        launcherApps.startMainActivity(component, user, sourceBounds, opts);
    }

    public void showAppDetailsForProfile(ComponentName component, UserHandle user, Rect sourceBounds,
            Bundle opts) {
        launcherApps.startAppDetailsActivity(component, user, sourceBounds, opts);
    }

    public boolean isPackageEnabledForProfile(String packageName, UserHandle user) {
        return launcherApps.isPackageEnabled(packageName, user);
    }

    /** The app's info, or null when the package is not installed for the user. */
    public ApplicationInfo getApplicationInfo(String packageName, int flags, UserHandle user) {
        // A NameNotFoundException is turned into null, so callers test the result instead of
        // catching the exception.
        try {
            return launcherApps.getApplicationInfo(packageName, flags, user);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
