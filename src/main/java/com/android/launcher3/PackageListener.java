package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.UserHandle;

import androidx.core.content.ContextCompat;

/**
 * Hears of the packages that are added, changed, removed or made unavailable for each user profile
 * (LauncherApps' callback, registered by AppComponentProvider) and applies each change on the main
 * thread: the drawer lists its apps again. Packages that went unavailable (their profile or storage
 * went away) are checked again by a ProfilePackageChangeReceiver when the profile is available
 * again or the device has booted; the ones that are gone then leave the drawer.
 */
public final class PackageListener extends android.content.pm.LauncherApps.Callback {
    public final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PackageListener(Context context) {
        this.context = context;
    }

    @Override
    public void onPackageAdded(String packageName, UserHandle user) {
        post(new PackageUpdateMessage(1, user, new String[]{packageName}, 1));
    }

    @Override
    public void onPackageChanged(String packageName, UserHandle user) {
        post(new PackageUpdateMessage(2, user, new String[]{packageName}, 1));
    }

    @Override
    public void onPackageRemoved(String packageName, UserHandle user) {
        post(new PackageUpdateMessage(3, user, new String[]{packageName}, 1));
    }

    @Override
    public void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing) {
        post(new PackageUpdateMessage(2, user, packageNames, 1));
    }

    @Override
    public void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing) {
        if (!replacing) {
            post(new PackageUpdateMessage(4, user, packageNames, 1));
        }
    }

    /** Applies the change on the main thread. */
    public void post(PackageUpdateMessage message) {
        handler.post(() -> apply(message));
    }

    private void apply(PackageUpdateMessage message) {
        if (message.op == 4) {
            MultiValueMap<UserHandle, String> packages = new MultiValueMap<>();
            for (String packageName : message.packages) {
                packages.addToList(message.user, packageName);
            }
            IntentFilter filter = new IntentFilter(Intent.ACTION_MANAGED_PROFILE_AVAILABLE);
            filter.addAction(Intent.ACTION_BOOT_COMPLETED);
            ContextCompat.registerReceiver(context,
                    new ProfilePackageChangeReceiver(AppComponentProvider.getInstance(context), packages),
                    filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        Launcher launcher = AppComponentProvider.getInstance(context).launcher;
        if (launcher != null && launcher.allAppsView != null) {
            launcher.allAppsView.dataSource.loadApps(launcher);
        }
    }
}
