/*
 * Intercepts clicks inside RemoteViews and, when the clicked view sits under a
 * ColorResourceTarget, routes the launch through the launcher. onInteraction finds that ancestor,
 * works out the package to launch, and hands a ComponentName with an empty class name to
 * launchComponentAfterCheck together with a TaskRunnable. Clicks with no such ancestor, or with no
 * package, start the PendingIntent directly. launchPendingIntent builds the ActivityOptions for
 * the launcher route: transition options from the view, a new-task flag, an exclude-from-recents
 * flag for locked apps and splash styling; it then logs the launch and starts the intent.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.widget.RemoteViews;

import java.net.URISyntaxException;
import java.util.HashSet;

import projekt.launcher.App;

public final class RemoteLaunchHandler implements RemoteViews.InteractionHandler {
    public final Launcher launcher;

    public RemoteLaunchHandler(Launcher launcher) {
        Intrinsics.checkNotNullParameter(launcher, "launcher");
        this.launcher = launcher;
    }

    public static void launchPendingIntent(RemoteLaunchHandler handler, ColorResourceTarget view, PendingIntent pendingIntent, Pair options, ComponentName componentName) {
        LauncherAppTransitionManager appTransitionManager = handler.launcher.getAppTransitionManager();
        Launcher launcher = handler.launcher;
        appTransitionManager.getClass();
        ActivityOptions activityOptions = LauncherAppTransitionManager.getActivityLaunchOptions(launcher, view);
        if (LauncherUtils.isAtLeastAndroid14) {
            LaunchOptionsUtils.prepare(activityOptions);
        }
        // Set before the recents check because setPendingIntentLaunchFlags replaces the flags, and
        // that check ORs its flag onto this value.
        activityOptions.setPendingIntentLaunchFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        HashSet pendingPackages = App.pendingPackages;

        if (LauncherHelper.getPrefsHolder().isHideLockedAppsOnRecents() && AppLockChecker.isLockedApp(handler.launcher, componentName)) {
            // Keeps the app out of recents, only for apps the lock checker reports as locked while
            // the preference is enabled.
            activityOptions.setPendingIntentLaunchFlags(activityOptions.getPendingIntentLaunchFlags() | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        }
        PackageWaitKt.applySplashscreenStyle(activityOptions);
        // A copy with the package set is used only for the launch log; the unmodified
        // options.first is the intent that gets started.
        Intent fillInIntent = new Intent((Intent) options.first);
        fillInIntent.setPackage(componentName.getPackageName());
        handler.launcher.getUserEventDispatcher().logAppLaunch(view, fillInIntent);
        RemoteViews.startPendingIntent(view, pendingIntent, Pair.create((Intent) options.first, activityOptions));
    }

    @Override
    public boolean onInteraction(View view, final PendingIntent pendingIntent, RemoteViews.RemoteResponse response) {
        Object parent;
        Intrinsics.checkNotNullParameter(pendingIntent, "pendingIntent");
        Intrinsics.checkNotNullParameter(response, "response");

        // Walk up the view hierarchy to the enclosing ColorResourceTarget, if any
        ColorResourceTarget targetView = null;
        if (view != null) {
            Object obj = view;
            // Starts with the clicked view itself, then climbs parents until a parent that is not
            // a View ends the walk.
            do {
                if (obj instanceof ColorResourceTarget) {
                    targetView = (ColorResourceTarget) obj;
                    break;
                }
                parent = ((View) obj).getParent();
                obj = parent instanceof View ? (View) parent : null;
            } while (obj != null);
        }
        if (targetView == null) {
            return RemoteViews.startPendingIntent(view, pendingIntent, response.getLaunchOptions(view));
        }
        final Pair<Intent, ActivityOptions> pair = response.getLaunchOptions(targetView);
        Intrinsics.checkNotNullExpressionValue(pair.first, "first");

        String packageName = null;
        // For this one creator package the launch target comes from the intent's extras rather
        // than from the creator: first extra_package_name, then the package of the intent parsed
        // from extra_action_uri.
        if (Intrinsics.areEqual(pendingIntent.getCreatorPackage(), "com.samsung.android.smartsuggestions")) {
            Intent launchIntent = pair.first;
            String extraPackageName = launchIntent.getExtras() != null ? launchIntent.getExtras().getString("extra_package_name") : null;
            if (extraPackageName != null) {
                packageName = extraPackageName;
            } else {
                String extraActionUri = launchIntent.getExtras() != null ? launchIntent.getExtras().getString("extra_action_uri") : null;
                if (extraActionUri != null) {
                    try {
                        packageName = Intent.parseUri(extraActionUri, 0).getPackage();
                    } catch (URISyntaxException e) {
                        // A malformed URI propagates as the original URISyntaxException instead of
                        // leaving packageName null.
                        throw sneakyThrow(e);
                    }
                }
            }
        } else {
            packageName = pendingIntent.getCreatorPackage();
        }
        // With no package, for example when neither extra is present, the launcher check is
        // skipped and the intent starts with the options already built for targetView.
        if (packageName == null) {
            return RemoteViews.startPendingIntent(targetView, pendingIntent, pair);
        }
        final ComponentName cn = new ComponentName(packageName, "");
        this.launcher.launchComponentAfterCheck(cn, new TaskRunnable(this, targetView, pendingIntent, pair, cn, 0));
        // Returning true tells RemoteViews the click was handled, with the launch itself left to
        // launchComponentAfterCheck.
        return true;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
