package com.android.launcher3;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.UserHandle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.launcher3.compat.LauncherAppsCompat;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

/**
 * Runnable that performs one of several deferred actions chosen by taskType; the meaning and
 * runtime type of first to fourth depend on that type. Kind 3 (the launch) builds here; kinds 0, 1,
 * 2, 4 and the default stand in ActionTaskKinds, kind 5 in ActionTaskLeftOut.
 */
public final class ActionTask implements Runnable {
    // Selects which deferred action run() performs.
    public final int taskType;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ActionTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.taskType = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void run() {
        if (this.taskType == 3) {
            // Type 3: launches the intent, optionally animating from the tapped view.
            ProjektLauncher launcher = (ProjektLauncher) this.first;
            if (launcher.hasCustomDock && launcher.isInState(DragSource.dragState)) {
                launcher.dragController.onDragStart(DragSource.overviewState);
            }
            Intent intent = (Intent) this.third;
            boolean z = launcher.isSafeMode;
            // In safe mode only system apps may start; others get a toast and nothing launches.
            if (z && !LauncherUtils.isSystemApp(launcher, intent)) {
                Toast.makeText(launcher, R.string.safemode_shortcut_error, Toast.LENGTH_SHORT).show();
                return;
            }
            View view = (View) this.second;
            Bundle bundle = null;
            // The scale-up animation needs a source view and is skipped when the intent asks to
            // ignore the launch animation.
            if (view != null && !intent.hasExtra("com.android.launcher3.intent.extra.shortcut.INGORE_LAUNCH_ANIMATION")) {
                ActivityOptions activityOptions = LauncherAppTransitionManager.getActivityLaunchOptions(launcher, view);
                if (activityOptions != null) {
                    PackageWaitKt.applySplashscreenStyle(activityOptions);
                }

                if (activityOptions != null) {
                    bundle = activityOptions.toBundle();
                }

            }

            ItemInfo item = (ItemInfo) this.fourth;
            UserHandle user = item != null ? item.user : null;
            // A new task, since the launch may come from outside an activity task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (LauncherHelper.getPrefsHolder().isHideLockedAppsOnRecents() && AppLockChecker.isLockedApp(launcher, intent.getComponent())) {
                // Locked apps stay out of the recents list.
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            }

            if (view != null) {
                intent.setSourceBounds(Launcher.getViewBounds(view));
            }

            try {
                // Shortcut and deep-shortcut items that are no promise icons start through the shortcut path; an
                // item on another user profile starts through LauncherApps; everything else is a
                // plain startActivity.
                if (LauncherUtils.isAtLeastAndroid6 && item instanceof ShortcutInfo
                        && (item.itemType == ItemInfo.ITEM_TYPE_SHORTCUT || item.itemType == ItemInfo.ITEM_TYPE_DEEP_SHORTCUT)
                        && !((ShortcutInfo) item).hasFlag(ShortcutInfo.FLAG_RESTORED_ICON | ShortcutInfo.FLAG_AUTOINSTALL_ICON)) {
                    launcher.startShortcut(intent, bundle, item);
                } else if (user != null && !user.equals(android.os.Process.myUserHandle())) {
                    LauncherAppsCompat.getInstance(launcher).startActivityForProfile(intent.getComponent(), user, intent.getSourceBounds(), bundle);
                } else {
                    launcher.startActivity(intent, bundle);
                }

                // Launches are logged only after the start call returns without an exception.
                launcher.getUserEventDispatcher().logAppLaunch(view, intent);
            } catch (ActivityNotFoundException | SecurityException e) {
                Toast.makeText(launcher, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
                Log.e("BaseDraggingActivity", "Unable to launch. tag=" + item + " intent=" + intent, e);
                // A failed launch returns here, so the icon is never marked as pressed.
                return;
            }

            // Only one icon stays pressed: the previous pending view is reset before the new one
            // replaces it.
            if (view instanceof BubbleTextView) {
                BubbleTextView bubbleTextView = (BubbleTextView) view;
                bubbleTextView.pressed = true;
                bubbleTextView.refreshDrawableState();
                PendingIcon pendingView = launcher.pendingView;
                if (pendingView != null) {
                    pendingView.reset();
                }

                launcher.pendingView = bubbleTextView;
            }

        }
    }
}
