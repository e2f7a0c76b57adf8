package com.android.launcher3;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.LauncherApps;
import android.os.UserHandle;
import android.util.Log;
import android.view.View;

import com.android.launcher3.popup.SystemShortcut;

/**
 * The click of a popup entry that starts an activity: either the given intent for the item (the
 * Sesame settings of the app), or the app store page of the component's package in another
 * profile (the private space install, LauncherApps' app market intent for that user). The popup
 * closes once the activity is asked for.
 */
public final class ShortcutListener implements View.OnClickListener {
    private static final String TAG = "ShortcutListener";

    public final Launcher launcher;
    public final Intent intent;
    public final ItemInfo itemInfo;
    public final SystemShortcut<Launcher> shortcut;
    public final ComponentName componentName;
    public final UserHandle user;

    public ShortcutListener(Intent intent, Launcher launcher, ItemInfo itemInfo) {
        this.intent = intent;
        this.launcher = launcher;
        this.itemInfo = itemInfo;
        this.shortcut = null;
        this.componentName = null;
        this.user = null;
    }

    public ShortcutListener(Launcher launcher, SystemShortcut<Launcher> shortcut, ComponentName componentName,
            UserHandle user) {
        this.launcher = launcher;
        this.shortcut = shortcut;
        this.componentName = componentName;
        this.user = user;
        this.intent = null;
        this.itemInfo = null;
    }

    @Override
    public void onClick(View view) {
        if (intent != null) {
            launcher.startActivitySafely(view, intent, itemInfo);
        } else {
            LauncherApps launcherApps = launcher.getSystemService(LauncherApps.class);
            try {
                IntentSender market = launcherApps.getAppMarketActivityIntent(componentName.getPackageName(), user);
                if (market != null) {
                    launcher.startIntentSender(market, null, 0, 0, 0);
                }
            } catch (IntentSender.SendIntentException | RuntimeException e) {
                Log.w(TAG, "No app store page for " + componentName, e);
            }
        }
        AbstractFloatingView.closeAllOpenViews(launcher, true);
    }
}
