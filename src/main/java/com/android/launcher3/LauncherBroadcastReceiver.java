/*
 * Dispatches each broadcast on the kind fixed at construction, casting target to the type that
 * kind expects and updating it. The updates cover clock-icon time zones, a once-per-day calendar
 * sync, date text, the prediction cache, themed icons, icon packs and a screen-state flag. Each
 * registration needs its own instance, since kind and target cannot change. Longer work is handed
 * to coroutines instead of running inside onReceive.
 */
package com.android.launcher3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwnerKt;


import java.time.LocalDate;
import java.util.Set;
import java.util.TimeZone;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;



import projekt.launcher.ProjektLauncher;
import projekt.launcher.utils.DynamicIconProvider;
import projekt.launcher.views.smartspace.IcuDateTextView;

/**
 * Shared receiver whose behaviour is selected by {@code kind}; {@code target} is the object it acts on.
 * The kinds that nothing creates are in LauncherBroadcastReceiverLeftOut. Kind 2 is LauncherMultiHelper's
 * time-zone receiver, 4 DynamicIconProvider's date receiver, 6 IcuDateTextView's time tick, 7 the screen-off reset of the app predictions
 * (PredictionCache; its first-commit registrar, ProtoWriter's (Context) constructor, stays out in ProtoWriterKinds), 9 the colour
 * holder's receiver (ThemedIconHolder.target: wallpaper or system colours changed), 10 ProjektLauncher's
 * package receiver and 12 AnimationStateHolder's screen receiver.
 */
public final class LauncherBroadcastReceiver extends BroadcastReceiver {
    /**
     * Selects the branch in onReceive; a value without a case makes every broadcast a no-op.
     */
    public final int kind;
    /**
     * Cast on every broadcast to the type the kind expects, except kind 7 which ignores it; a
     * mismatched pairing throws ClassCastException.
     */
    public final Object target;

    public LauncherBroadcastReceiver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Object obj = this.target;
        switch (this.kind) {
            case 2:
                String stringExtra = intent.getStringExtra("time-zone");
                LauncherMultiHelper multiHelper = (LauncherMultiHelper) obj;
                // A missing extra falls back to the device default zone, and TimeZone.getTimeZone
                // gives GMT for an ID it does not recognise.
                TimeZone timeZone = stringExtra == null ? TimeZone.getDefault() : TimeZone.getTimeZone(stringExtra);
                // Drawables without a clock state are skipped; each one that has it gets the new
                // zone on its calendar and is invalidated so it redraws with that zone.
                for (DynamicIconDrawable drawable : (Set<DynamicIconDrawable>) multiHelper.secondary) {
                    ClockIconState clockState = drawable.clock;
                    if (clockState != null) {
                        clockState.calendar.setTimeZone(timeZone);
                        drawable.invalidateSelf();
                    }
                }
                return;
            case 4:
                LocalDate now = LocalDate.now();
                DynamicIconProvider dynamicIconProvider = (DynamicIconProvider) obj;
                // Only the day of month is compared: lastDate on the 5th and now on the 6th differ
                // and trigger the sync, while a later broadcast on the 6th does nothing.
                if (now.getDayOfMonth() != dynamicIconProvider.lastDate.getDayOfMonth()) {
                    // lastDate is stored before the launcher check, so the day counts as handled
                    // even when no sync is launched.
                    dynamicIconProvider.lastDate = now;
                    AppComponentProvider appComponentProvider = AppComponentProvider.getInstance(context);
                    Launcher launcher = appComponentProvider.launcher;
                    // The sync needs a ProjektLauncher because its lifecycle scope bounds the
                    // coroutine; any other launcher, or none, skips the sync.
                    ProjektLauncher projektLauncher = launcher instanceof ProjektLauncher ? (ProjektLauncher) launcher : null;
                    if (projektLauncher != null) {
                        CoroutineBuilders.launchDefault(LifecycleOwnerKt.getLifecycleScope(projektLauncher), Dispatchers.getDefault(), null, new CalendarSyncTask(appComponentProvider, context, null), 2);
                    }
                    return;
                }
                return;
            case 6:
                ((IcuDateTextView) obj).updateDisplay(!"android.intent.action.TIME_TICK".equals(intent.getAction()));
                return;
            case 7:
                // The cache is cleared and a fresh prediction update scheduled only on screen-off
                // with an instance cached; other actions or an empty cache change nothing.
                if ("android.intent.action.SCREEN_OFF".equals(intent.getAction()) && PredictionCache.cachedInstance != null) {
                    PredictionCache.cachedInstance = null;
                    PredictionCache.schedulePredictionUpdate(context);
                }
                return;
            case 9:
                ThemedIconHolder iconHolder = (ThemedIconHolder) obj;
                // The global scope on the main dispatcher ties this coroutine to no lifecycle, so
                // it is not cancelled with any screen.
                CoroutineBuilders.launchDefault(GlobalScope.INSTANCE, Dispatchers.getMain(), null, new StateDiffCoroutine(iconHolder, false, null), 2);
                return;
            case 10:
                String action = intent.getAction();
                // A broadcast without an action is ignored.
                if (action != null) {
                    ProjektLauncher projektLauncher2 = (ProjektLauncher) obj;
                    switch (action) {
                        case "android.intent.action.PACKAGE_CHANGED":
                        case "android.intent.action.PACKAGE_REMOVED":
                        case "android.intent.action.PACKAGE_ADDED":
                            // The three package actions fall through to the icon-pack reload
                            // below; DATE_CHANGED only re-applies the icon pack saved in
                            // preferences, and any other action returns.
                            break;
                        case "android.intent.action.DATE_CHANGED":
                            AppComponentProvider.getInstance(projektLauncher2).getIconsHandler().setIconPack(LauncherHelper.getPrefsHolder().getIconPack(), true);
                            return;
                        default:
                            return;
                    }
                    IconPackAdapter iconPackAdapter = projektLauncher2.launcherState;
                    // The adapter is refreshed only when reloadIconPacks reports a change and
                    // launcherState is set; the icon reload task below is launched in every
                    // package case.
                    if (iconPackAdapter != null && iconPackAdapter.reloadIconPacks()) {
                        iconPackAdapter.notifyDataSetChanged();
                    }
                    CoroutineBuilders.launchDefault(LifecycleOwnerKt.getLifecycleScope(projektLauncher2), Dispatchers.getDefault(), null, new ReloadIconsTask(context, null), 2);
                    return;
                }
                return;
            case 12:
                String action2 = intent.getAction();
                AnimationStateHolder stateHolder = (AnimationStateHolder) obj;
                if ("android.intent.action.SCREEN_OFF".equals(action2)) {
                    // Screen-off arms pendingFadeIn, USER_PRESENT clears it, and any other action
                    // leaves it unchanged.
                    stateHolder.pendingFadeIn = true;
                    return;
                } else if ("android.intent.action.USER_PRESENT".equals(action2)) {
                    stateHolder.pendingFadeIn = false;
                    return;
                } else {
                    return;
                }
        }
    }
}
