package com.android.launcher3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import projekt.launcher.ProjektLauncher;

/**
 * Reloads icon packs and icons when a package is added, changed or removed, and the icons alone
 * on a date change. This was LauncherBroadcastReceiver's kind 10 (R8 had merged it there).
 */
public final class PackageChangeReceiver extends BroadcastReceiver {
    public final ProjektLauncher launcher;

    public PackageChangeReceiver(ProjektLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A null action is ignored.
        if (action != null) {
            ProjektLauncher projektLauncher2 = this.launcher;
            switch (action) {
                case "android.intent.action.PACKAGE_CHANGED":
                case "android.intent.action.PACKAGE_REMOVED":
                case "android.intent.action.PACKAGE_ADDED":
                    // All three package actions break out of the switch to reload icon
                    // packs and icons below.
                    break;
                case "android.intent.action.DATE_CHANGED":
                    // A date change only refreshes icons with the current icon prefs,
                    // without reloading icon packs.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(projektLauncher2), Dispatchers.getDefault(),
                            CoroutineStart.DEFAULT, new ReloadIconsTask(context, null));
                    return;
                default:
                    return;
            }
            IconPackAdapter iconPackAdapter = projektLauncher2.launcherState;
            // The holder is updated only when reloadIconPacks reports a change.
            if (iconPackAdapter != null && iconPackAdapter.reloadIconPacks()) {
                iconPackAdapter.notifyDataSetChanged();
            }
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(projektLauncher2), Dispatchers.getDefault(),
                    CoroutineStart.DEFAULT, new ReloadIconsTask(context, null));
        }
    }
}
