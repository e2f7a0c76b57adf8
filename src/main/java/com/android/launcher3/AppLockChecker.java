package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentName;
import android.content.Context;

import androidx.biometric.BiometricManager;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class AppLockChecker {
    public static final LinkedHashMap exemptPackages = new LinkedHashMap();

    // returns a boolean indicating whether an app must be locked
    public static final boolean isLockedApp(Context context, ComponentName componentName) {
        Intrinsics.checkNotNullParameter(context, "context");
        LauncherPreferences pref = LauncherHelper.getPrefsHolder();
        boolean locked = false;
        // A null component or a disabled fingerprint_lock preference always means unlocked.
        if (componentName == null || !LauncherHelper.getPrefsHolder().preferences.getBoolean("fingerprint_lock", false)) {
            return false;
        }
        // If not owner
        // (R8 had inlined androidx.biometric's BiometricManager.from(context), a BiometricManager around a
        // DefaultInjector holding the context; canAuthenticate() is 0, BIOMETRIC_SUCCESS, only when a
        // biometric can unlock.)
        if (BiometricManager.from(context).canAuthenticate() != 0) {
            return false;
        }
        // A missing locked_apps set defaults to empty, so nothing is locked.
        Set<String> lockedApps = pref.preferences.getStringSet("locked_apps", new LinkedHashSet<String>());
        Object obj = null;
        Iterator iterator = lockedApps.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            // Entries are flattened components ("package/class"); the scan stops at the first
            // entry of the same package.
            if (((String) next).startsWith(componentName.getPackageName() + "/")) {
                obj = next;
                break;
            }
        }
        // A package in exemptPackages stays unlocked even when listed.
        if (obj != null && !exemptPackages.containsKey(componentName.getPackageName())) {
            locked = true;
        }
        return locked;
    }
}
