/*
 * Works from state fixed at construction: the provider's listener and context plus a multimap from
 * user to package names. For each user, packages LauncherAppsCompat reports as disabled go to one
 * of two lists, and each non-empty list yields one callback on the listener for that user.
 */
package com.android.launcher3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.UserHandle;

import com.android.launcher3.compat.LauncherAppsCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

// Rechecks the given packages of each user when a broadcast arrives and reports the ones that are
// no longer enabled for that user, then unregisters itself.
public final class ProfilePackageChangeReceiver extends BroadcastReceiver {

    public final PackageListener listener;
    public final Context context;
    public final MultiValueMap packagesByUser;

    public ProfilePackageChangeReceiver(AppComponentProvider componentProvider,
            MultiValueMap packages) {
        listener = componentProvider.packageListener;
        context = componentProvider.context;
        packagesByUser = packages;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        LauncherAppsCompat launcherApps = LauncherAppsCompat.getInstance(context);
        context.getPackageManager();
        LauncherAppsCompat appsCompat = LauncherAppsCompat.getInstance(context);
        for (Map.Entry entry : (Set<Map.Entry>) packagesByUser.entrySet()) {
            UserHandle user = (UserHandle) entry.getKey();
            ArrayList<String> stillRestoring = new ArrayList<>();
            ArrayList<String> unavailable = new ArrayList<>();

            // Copying into a HashSet drops duplicate names, so a package is checked and reported
            // at most once per user.
            for (String pkg : new HashSet<String>((Collection<String>) entry.getValue())) {
                if (!launcherApps.isPackageEnabledForProfile(pkg, user)) {
                    // The lookup passes GET_UNINSTALLED_PACKAGES; a null result lands in
                    // stillRestoring.
                    ApplicationInfo info = appsCompat.getApplicationInfo(pkg,
                            PackageManager.GET_UNINSTALLED_PACKAGES, user);
                    // Apps on external storage are only unavailable, the rest are gone.
                    if (info != null && ((info.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) != 0)) {
                        unavailable.add(pkg);
                    } else {
                        stillRestoring.add(pkg);
                    }
                }
            }
            // Empty lists send nothing, so a user whose packages are all enabled produces no
            // callbacks.
            if (!stillRestoring.isEmpty()) {
                listener.post(new PackageUpdateMessage(3,
                        user,
                        stillRestoring.toArray(new String[stillRestoring.size()]), 1));
            }

            if (!unavailable.isEmpty()) {
                listener.onPackagesUnavailable(
                        unavailable.toArray(new String[unavailable.size()]), user, false);
            }
        }
        // Uses the context kept from the provider, not the onReceive argument, and runs only after
        // every user is processed.
        this.context.unregisterReceiver(this);
    }
}
