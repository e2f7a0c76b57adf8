package com.android.launcher3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwnerKt;


import java.time.LocalDate;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;



import projekt.launcher.ProjektLauncher;
import projekt.launcher.utils.DynamicIconProvider;

/**
 * Shared receiver whose behaviour is selected by {@code kind}; {@code target} is the object it acts on.
 * Kinds 2, 6, 10 and 12 (R8 had merged them here) are TimeZoneReceiver, TimeTickReceiver,
 * PackageChangeReceiver and ScreenStateReceiver; the kinds that nothing creates are in
 * LauncherBroadcastReceiverLeftOut. Kind 4 is DynamicIconProvider's date receiver; kind 9 is the
 * colour holder's receiver (ThemedIconHolder.target: wallpaper or system colours changed).
 */
public final class LauncherBroadcastReceiver extends BroadcastReceiver {
    /**
     * Selects the branch of onReceive; 13 and any value above 12 fall to the default branch, which
     * casts target to FieldHolder.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so it must match what that kind expects or
     * onReceive throws ClassCastException.
     */
    public final Object target;

    public LauncherBroadcastReceiver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Object obj = this.target;
        // Every branch returns, so no case falls through into the next.
        switch (this.kind) {
            case 4:
                LocalDate now = LocalDate.now();
                DynamicIconProvider dynamicIconProvider = (DynamicIconProvider) obj;
                // Only the day of month is compared, so a refresh runs once per day change and
                // repeated broadcasts on the same day do nothing.
                if (now.getDayOfMonth() != dynamicIconProvider.lastDate.getDayOfMonth()) {
                    // Stored before launching the task so a second broadcast on the same day skips
                    // the reload.
                    dynamicIconProvider.lastDate = now;
                    AppComponentProvider appComponentProvider = AppComponentProvider.getInstance(context);
                    Launcher launcher = appComponentProvider.launcher;
                    // The sync runs only when the provider's launcher is a ProjektLauncher, whose
                    // lifecycle scope bounds the task.
                    ProjektLauncher projektLauncher = launcher instanceof ProjektLauncher ? (ProjektLauncher) launcher : null;
                    if (projektLauncher != null) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(projektLauncher), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new CalendarSyncTask(appComponentProvider, context, null));
                    }
                    return;
                }
                return;
            case 9:
                ThemedIconHolder iconHolder = (ThemedIconHolder) obj;
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new StateDiffCoroutine(iconHolder, false, null));
                return;
        }
    }
}
