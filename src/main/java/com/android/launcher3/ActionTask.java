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

/**
 * Runnable that performs one of several deferred actions chosen by taskType; the meaning and
 * runtime type of first to fourth depend on that type.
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
        int i = this.taskType;
        // Type 0: hands the event to the named backend, and reports to the callback null on
        // success or the exception that stopped it.
        if (i == 0) {
            BackgroundTaskRunner backgroundTaskRunner = (BackgroundTaskRunner) this.first;
            CallbackTask callbackTask = (CallbackTask) this.second;
            TaskCallback callback = (TaskCallback) this.third;
            TransportEvent event = (TransportEvent) this.fourth;
            String backendName = callbackTask.name;

            Logger logger = BackgroundTaskRunner.logger;
            try {
                TransportBackend backend = backgroundTaskRunner.taskQueue.store(backendName);
                // An unknown backend name is reported to the callback rather than thrown, so the
                // caller always hears back.
                if (backend == null) {
                    String message = "Transport backend '" + backendName + "' is not registered";
                    logger.warning(message);
                    callback.store(new IllegalArgumentException(message));
                } else {
                    TransportEvent transportEvent = ((BackendEncoder) backend).store(event);
                    EventQueue eventQueue = backgroundTaskRunner.errorReporter;

                    DispatchJob dispatchJob = new DispatchJob(backgroundTaskRunner, callbackTask, transportEvent, 1);

                    ((MessageQueue2) eventQueue).enqueue(dispatchJob);
                    // Success is reported once the job is queued, not when it is dispatched.
                    callback.store(null);
                }
            } catch (Exception e) {
                logger.warning("Error scheduling event " + e.getMessage());
                callback.store(e);
            }
        } else if (i == 1) {
            // Type 1: fills the holder, and only then calls finish(), so the holder is complete
            // when it is finished.
            PathHolder pathHolder = (PathHolder) ((PathRequest) this.first).holder;
            pathHolder.path = (Path) this.second;
            pathHolder.notBlurred = !((Drawable) this.third instanceof BlurredIcon);
            // Pinned items take the color filter a flagged FastBitmapDrawable would paint with;
            // others leave it unset.
            if (((ItemInfo2) this.fourth).isPinned()) {
                FastBitmapDrawable fastBitmapDrawable = new FastBitmapDrawable(null, 0);
                fastBitmapDrawable.setFlag(true);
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

            ItemInfo2 item = (ItemInfo2) this.fourth;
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

        } else if (i == 4) {
            // Type 4: tells every listener the work spec id before the same list is handed to the
            // scheduler.
            List list = (List) this.first;
            for (Listener listener : (List<Listener>) list) {
                listener.onWorkSpecId(((WorkKey) this.second).workSpecId);
            }

            WorkScheduler.schedule((ThreadPoolConfig) this.third, (WorkDatabase) this.fourth, list);
        } else if (i == 5) {
            // Type 5: shows the text and icon in the subtitle for two-line layouts, otherwise in
            // the title. A view that is not a DoubleShadowTextView is left untouched.
            SmartspaceView smartspaceView = (SmartspaceView) this.first;
            boolean useTwoLines = smartspaceView.useTwoLines;
            String text = (String) this.second;
            Drawable drawable = (Drawable) this.third;
            SmartspaceClickListener clickListener = smartspaceView.altClickHandler;
            Context context = (Context) this.fourth;
            if (useTwoLines) {
                TextView subtitleView = smartspaceView.subtitleWeatherText;
                DoubleShadowTextView subtitle;
                if (subtitleView instanceof DoubleShadowTextView) {
                    subtitle = (DoubleShadowTextView) subtitleView;
                } else {
                    subtitle = null;
                }
                if (subtitle != null) {
                    subtitle.setText(text);
                    // On Android 6 and up the icon is wrapped so it is sized to the rounded text
                    // size and shadowed like the text.
                    subtitle.setCompoundDrawablesWithIntrinsicBounds(SystemUtils.isAtLeastAndroid6 ? new ShadowIconDrawable(drawable, context, FloatBoxer.roundFloatToInt(subtitle.getTextSize()), subtitle.shadowConfig) : drawable, null, null, null);
                    subtitle.setOnClickListener(clickListener);
                    subtitle.setVisibility(0);
                }
            } else {
                SmartspaceTextView titleView = smartspaceView.titleText;
                DoubleShadowTextView title;
                if (titleView instanceof DoubleShadowTextView) {
                    title = (DoubleShadowTextView) titleView;
                } else {
                    title = null;
                }

                if (title != null) {
                    title.setText(text);
                    title.setCompoundDrawablesWithIntrinsicBounds(SystemUtils.isAtLeastAndroid6 ? new ShadowIconDrawable(drawable, context, FloatBoxer.roundFloatToInt(title.getTextSize()), title.shadowConfig) : drawable, null, null, null);
                    title.setOnClickListener(clickListener);
                    title.setVisibility(0);
                }

            }


        } else {
            // Default type: saves the session's user id, custom keys and rollouts state to files
            // for that session.
            ConfigState configState = (ConfigState) this.first;
            String currentUserId = (String) ((AtomicMarkableReference) configState.userId).getReference();
            String sessionId = (String) this.second;
            ConfigWriter configWriter = (ConfigWriter) configState.writer;
            // The user-data file is written only when a user id is set. Errors are logged, not
            // thrown, and the writer is always closed.
            if (currentUserId != null) {
                String userId = (String) ((AtomicMarkableReference) configState.userId).getReference();
                File userDataFile = configWriter.fileStore.getFile(sessionId, "user-data");
                BufferedWriter fileWriter = null;
                try {
                    JSONObject payload = new JsonPayload();
                    payload.put("userId", userId);
                    String json = payload.toString();
                    fileWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(userDataFile),
                            ConfigWriter.CHARSET));
                    fileWriter.write(json);
                    fileWriter.flush();
                } catch (Exception e) {
                    Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e);
                } finally {
                    StringResources.closeQuietly(fileWriter, "Failed to close user metadata file.");
                }
            }
            Map map = (Map) this.third;
            // An empty map leaves the stored keys as they are.
            if (!map.isEmpty()) {
                configWriter.writeMap(sessionId, map, false);
            }

            List list = (List) this.fourth;
            if (!list.isEmpty()) {
                File rolloutsFile = configWriter.fileStore.getFile(sessionId, "rollouts-state");

                if (list.isEmpty()) {

                    ConfigWriter.deleteQuietly(rolloutsFile);
                } else {
                    BufferedWriter rolloutsWriter = null;
                    try {
                        String encoded = ConfigWriter.encodeRollouts(list);
                        rolloutsWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(rolloutsFile),
                                ConfigWriter.CHARSET));
                        rolloutsWriter.write(encoded);
                        rolloutsWriter.flush();
                    } catch (Exception e) {
                        Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", e);
                        // A rollouts file that failed to write is deleted so no partial state is
                        // left behind.
                        ConfigWriter.deleteQuietly(rolloutsFile);
                    } finally {
                        StringResources.closeQuietly(rolloutsWriter, "Failed to close rollouts state file.");
                    }

                }
            }
        }
    }
}
