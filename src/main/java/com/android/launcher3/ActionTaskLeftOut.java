package com.android.launcher3;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.work.impl.WorkDatabase;

import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.popup.PopupContainerWithArrow;
import com.android.launcher3.shortcuts.DeepShortcutView;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.json.JSONObject;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.views.smartspace.DoubleShadowTextView;
import projekt.launcher.views.smartspace.SmartspaceView;

/*
 * ActionTask's launcher kinds, moved out verbatim; stays on the left-out list. Nothing creates any of
 * them (no `new ActionTask` in the tree). Kind 1 fills a shaped icon's path holder (PathRequest,
 * PathHolder, BlurredIcon stand nowhere); kind 2 is Launcher3's DeepShortcutView.applyShortcutInfo (the
 * built DeepShortcutView binds its rows through applySesameShortcut; labelView, iconInfo, container and
 * ItemData stand nowhere); kind 3 is Launcher3's BaseDraggingActivity.startActivitySafely (the built
 * Launcher.startActivitySafely does the launch; isSafeMode, startShortcut, getStatsLogger, pendingView,
 * DragSource.dragState, LauncherActivityHost.sourceBoundsOf stand nowhere); kind 5 sets SmartspaceView's
 * weather text (SmartspaceView stays out: it reads the hidden strings).
 */
/**
 * Runnable that performs one of several deferred actions chosen by taskType; the meaning and
 * runtime type of first to fourth depend on that type.
 */
public final class ActionTaskLeftOut implements Runnable {
    // Selects which deferred action run() performs.
    public final int taskType;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ActionTaskLeftOut(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.taskType = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void run() {
        int i = this.taskType;
        if (i == 1) {
            // Type 1: fills the holder, and only then calls finish(), so the holder is complete
            // when it is finished.
            PathHolder pathHolder = (PathHolder) ((PathRequest) this.first).holder;
            pathHolder.path = (Path) this.second;
            pathHolder.notBlurred = !((Drawable) this.third instanceof BlurredIcon);
            // Pinned items take the color filter a flagged FastBitmapDrawable would paint with;
            // others leave it unset.
            if (((ItemInfo) this.fourth).isDisabled()) {
                FastBitmapDrawable fastBitmapDrawable = new FastBitmapDrawable(null, 0);
                fastBitmapDrawable.setIsDisabled(true);
                pathHolder.colorFilter = (ColorMatrixColorFilter) fastBitmapDrawable.paint.getColorFilter();
            }

            pathHolder.finish();
        } else if (i == 2) {
            // Type 2: binds the shortcut to its popup row and picks the label that fits.
            DeepShortcutView deepShortcutView = (DeepShortcutView) this.first;
            ShortcutInfo shortcutInfo = (ShortcutInfo) this.second;
            deepShortcutView.shortcutInfo = shortcutInfo;
            deepShortcutView.iconInfo = (ItemData) this.third;
            deepShortcutView.labelView.bind(shortcutInfo, false);
            deepShortcutView.container.setBackground(deepShortcutView.labelView.background);
            CharSequence longLabel = ShortcutApiCompat.getLongLabel(deepShortcutView.iconInfo.store);
            // Room for text is the view width minus both paddings; for example, width 300 with
            // paddings 20 and 16 leaves 264. Before layout the width is 0, so a label with any
            // measured width falls back to the short one.
            int right = deepShortcutView.labelView.getWidth()
                    - deepShortcutView.labelView.getTotalPaddingLeft()
                    - deepShortcutView.labelView.getTotalPaddingRight();
            // Fall back to the short label when the long one is missing or does not fit.
            boolean useShortLabel = TextUtils.isEmpty(longLabel)
                    || !(deepShortcutView.labelView.getPaint().measureText(longLabel.toString()) <= right);
            if (useShortLabel) {
                longLabel = ShortcutApiCompat.getShortLabel(deepShortcutView.iconInfo.store);
            }
            deepShortcutView.labelView.setText(longLabel);
            deepShortcutView.labelView.setOnClickListener(PackageWaitKt.noopClick);
            View labelView = deepShortcutView.labelView;
            PopupContainerWithArrow container = (PopupContainerWithArrow) this.fourth;
            labelView.setOnLongClickListener(container);
            deepShortcutView.labelView.setOnTouchListener(container);
        } else if (i == 3) {
            // Type 3: launches the intent, optionally animating from the tapped view.
            ProjektLauncher launcher = (ProjektLauncher) this.first;
            if (launcher.hasCustomDock && launcher.isInState(DragSource.dragState)) {
                launcher.dragController.onDragStart(DragSource.overviewState);
            }
            Intent intent = (Intent) this.third;
            boolean z = launcher.isSafeMode;
            // In safe mode only system apps may start; others get a toast and nothing launches.
            if (z && !SystemUtils.isSystemApp(launcher, intent)) {
                Toast.makeText(launcher, R.string.safemode_shortcut_error, 0).show();
                return;
            }
            View view = (View) this.second;
            Bundle bundle = null;
            // The scale-up animation needs a source view and is skipped when the intent asks to
            // ignore the launch animation.
            if (view != null && !intent.hasExtra("com.android.launcher3.intent.extra.shortcut.INGORE_LAUNCH_ANIMATION")) {
                ActivityOptions activityOptions = LauncherAppTransitionManager.makeIconScaleUpOptions(launcher, view);
                if (activityOptions != null) {
                    PackageWaitKt.applySplashscreenStyle(activityOptions);
                }

                if (activityOptions != null) {
                    bundle = activityOptions.toBundle();
                }

            }

            ItemInfo item = (ItemInfo) this.fourth;
            UserHandle user = item != null ? item.user : null;
            // FLAG_ACTIVITY_NEW_TASK, since the launch may come from outside an activity task.
            intent.addFlags(268435456);
            if (LauncherHelper.getPrefsHolder().isEnabled() && AppLockChecker.isLockedApp(launcher, intent.getComponent())) {
                // FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS, so locked apps stay out of the recents list.
                intent.addFlags(8388608);
            }

            if (view != null) {
                intent.setSourceBounds(LauncherActivityHost.sourceBoundsOf(view));
            }

            try {
                // Shortcut items of type 1 or 6 without flag 3 start through the shortcut path; an
                // item on another user profile starts through LauncherApps; everything else is a
                // plain startActivity.
                if (SystemUtils.isAtLeastAndroid6 && item instanceof ShortcutInfo
                        && (item.itemType == 1 || item.itemType == 6)
                        && !((ShortcutInfo) item).hasFlag(3)) {
                    launcher.startShortcut(intent, bundle, item);
                } else if (user != null && !user.equals(android.os.Process.myUserHandle())) {
                    LauncherAppsCompat.getInstance(launcher).startActivityForProfile(intent.getComponent(), user, intent.getSourceBounds(), bundle);
                } else {
                    launcher.startActivity(intent, bundle);
                }

                // Launches are logged only after the start call returns without an exception.
                launcher.getStatsLogger().logStart(view, intent);
            } catch (ActivityNotFoundException | SecurityException e) {
                Toast.makeText(launcher, R.string.activity_not_found, 0).show();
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

        } else if (i == 5) {
        }
    }
}
