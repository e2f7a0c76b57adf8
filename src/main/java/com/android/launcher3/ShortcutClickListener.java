/*
 * Click listener for a shortcut item, whose behavior is fixed by which constructor built it. The
 * (Launcher, ItemInfo) constructor sets mode 0, which shows app details for the item with launch
 * options taken from the clicked view, then logs the action. The (ItemInfo, Launcher) constructor
 * sets mode 1. Mode 1 builds an intent with ByteReader.createPlayStoreIntent from the item's
 * package name and starts it through the launcher. It then closes all open floating views.
 */
package com.android.launcher3;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import com.android.launcher3.compat.LauncherAppsCompat;

public final class ShortcutClickListener implements View.OnClickListener {
    public final Launcher launcher;
    public final ItemInfo itemInfo;
    public final int mode;

    public ShortcutClickListener(Launcher host, ItemInfo info) {
        this.mode = 0;
        this.launcher = host;
        this.itemInfo = info;
    }

    @Override
    public final void onClick(View v) {
        Intent intent;
        switch (this.mode) {
            case 0:
                Launcher launcher = this.launcher;
                // The clicked view's bounds are captured here and passed to showAppDetails with
                // the item.
                Rect viewBounds = Launcher.getViewBounds(v);
                BaseLauncherActivity activity = (BaseLauncherActivity) launcher;
                ActivityOptions options = LauncherAppTransitionManager.getActivityLaunchOptions(activity, v);
                // Launch options may be null; then the splash style is skipped and a null bundle
                // is passed on.
                if (options != null) {
                    PackageWaitKt.applySplashscreenStyle(options);
                }
                Bundle optionsBundle = options == null ? null : options.toBundle();
                new ByteReader(launcher, 6).showAppDetails(this.itemInfo, viewBounds, optionsBundle);
                launcher.getUserEventDispatcher().logAction(0, 7, v, -1);
                return;
            default:
                Context context = v.getContext();
                context.getPackageManager();
                LauncherAppsCompat.getInstance(context);
                ItemInfo itemInfo = this.itemInfo;
                // getTargetComponent must return non-null here, or this throws
                // NullPointerException before anything launches.
                intent = ByteReader.createPlayStoreIntent(itemInfo.getTargetComponent().getPackageName());
                this.launcher.startActivitySafely(v, intent, itemInfo);
                // Closes the open popup once the intent is sent.
                AbstractFloatingView.closeAllOpenViews(this.launcher, true);
                return;
        }
    }

    public ShortcutClickListener(ItemInfo info, Launcher host) {
        this.mode = 1;
        this.itemInfo = info;
        this.launcher = host;
    }
}
