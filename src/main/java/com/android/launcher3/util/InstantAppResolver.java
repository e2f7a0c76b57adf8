package com.android.launcher3.util;

import android.content.pm.ApplicationInfo;

/**
 * Tells instant apps apart; the default resolver (R.string.instant_app_resolver_class names no
 * other) knows of none.
 */
public class InstantAppResolver {
    public boolean isInstantApp(ApplicationInfo info) {
        return false;
    }
}
