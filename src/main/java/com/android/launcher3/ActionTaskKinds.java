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
 * ActionTask's kinds 0, 1, 2, 4 and the default, moved out verbatim; nothing creates
 * an ActionTask of these kinds. Kinds 0, 4 and the default copy library classes: datatransport's
 * {@code com.google.android.datatransport.runtime.scheduling.DefaultScheduler.lambda$schedule$1},
 * WorkManager's {@code androidx.work.impl.Schedulers.lambda$registerRescheduling$0}, Crashlytics'
 * {@code com.google.firebase.crashlytics.internal.metadata.UserMetadata.lambda$setNewSession$0}.
 * Kinds 1 and 2 are launcher runnables whose members stand nowhere (PathRequest/PathHolder/BlurredIcon;
 * DeepShortcutView.labelView/iconInfo/container with ItemData). Stays on the left-out list.
 */
public final class ActionTaskKinds implements Runnable {
    // Selects which deferred action run() performs.
    public final int taskType;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ActionTaskKinds(Object obj, Object obj2, Object obj3, Object obj4, int i) {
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
        } else if (i == 4) {
            // Type 4: tells every listener the work spec id before the same list is handed to the
            // scheduler.
            List list = (List) this.first;
            for (Listener listener : (List<Listener>) list) {
                listener.onWorkSpecId(((WorkKey) this.second).workSpecId);
            }

            WorkScheduler.schedule((ThreadPoolConfig) this.third, (WorkDatabase) this.fourth, list);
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
