package com.android.launcher3;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.UserHandle;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.view.View;

import androidx.work.impl.WorkDatabase_Impl;

import com.android.launcher3.compat.AlphabeticIndexCompat;
import com.android.launcher3.compat.AppWidgetManagerCompat;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.ShortcutConfigActivityInfo;
import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.folder.Folder;
import com.android.launcher3.folder.FolderIcon;
import com.android.launcher3.model.PackageItemInfo;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.providers.DrawerFolderInfo;
import projekt.launcher.views.CustomScrimView;

/**
 * LauncherHelper2's library roles, moved out verbatim so that the launcher's roles stand apart. Each
 * copies a library class, and nothing in the build creates them:
 * <ul>
 * <li>the WorkDatabase_Impl constructor and getWorkTags: WorkManager's
 *     {@code androidx.work.impl.model.WorkTagDao_Impl} (its constructor with the insertion adapter
 *     and the delete statement, and getTagsForWorkSpecId);
 * <li>getCachedResult, storeBitmap, onTrimMemory: Coil's {@code coil.memory.RealStrongMemoryCache}
 *     (get, set, trimMemory);
 * <li>the ContextHolder constructor: Firebase Crashlytics'
 *     {@code com.google.firebase.crashlytics.internal.DevelopmentPlatformProvider} (Unity / Flutter);
 *     onAnalyticsEvent its analytics listener ("Analytics listener received message"); convert its
 *     {@code com.google.firebase.crashlytics.internal.settings.SettingsController} settings-fetch
 *     continuation (writes the settings cache file); removeEntry and createTask with its
 *     (ReceiverRegistry, String) constructor the same SDK's task and registry plumbing;
 * <li>handleRegistrationFailure: Play services measurement's registerTriggerAsync failure callback
 *     ({@code com.google.android.gms.measurement.internal}).
 * </ul>
 * Firebase and Play services measurement are not on the class path. Stays on the left-out list.
 */
public class LauncherHelper2Kinds implements CompletionListener, ResultConverter, ListenerAdapter, BitmapMemoryCache {
    public Object primary;
    public Object secondary;

    public LauncherHelper2Kinds(WorkDatabase_Impl workDatabase) {
        primary = workDatabase;
        secondary = new WorkInsertAdapter(workDatabase, 7);
        new WorkQueryStatement(workDatabase, 21);
    }

    /**
     * Detects the app's development platform: Unity if the version string resource exists, else
     * Flutter if the asset can be opened, else both fields stay null. Log level 2 is Log.VERBOSE.
     */
    public LauncherHelper2Kinds(ContextHolder contextHolder) {
        int unityVersionId = StringResources.getResourceId((Context) contextHolder.secondary, "com.google.firebase.crashlytics.unity_version", "string");
        if (unityVersionId != 0) {
            primary = "Unity";
            String string = ((Context) contextHolder.secondary).getResources().getString(unityVersionId);
            this.secondary = string;
            String message = TextJoiner.join("Unity Editor version is: ", string);
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null);
                return;
            }
            return;
        }
        boolean hasFlutterAssets = ((Context) contextHolder.secondary).getAssets() != null;
        if (hasFlutterAssets) {
            try {
                // The asset is opened only to test that it exists and is closed at once. An
                // IOException counts as absent.
                InputStream open = ((Context) contextHolder.secondary).getAssets().open("flutter_assets/NOTICES.Z");
                if (open != null) {
                    open.close();
                }
            } catch (IOException e) {
                hasFlutterAssets = false;
            }
        }
        if (hasFlutterAssets) {
            primary = "Flutter";
            this.secondary = null;
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null);
                return;
            }
            return;
        }
        primary = null;
        this.secondary = null;
    }

    public LauncherHelper2Kinds(ReceiverRegistry registry, String key) {
        this.primary = registry;
        this.secondary = key;
    }

    /**
     * Returns one entry per distinct tag, or an empty list when there is none. The statement is
     * released only after the cursor is closed.
     */
    public ArrayList getWorkTags(String str) {
        RoomQuery statement = RoomQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        statement.bindString(1, str);
        BaseDatabase database = (WorkDatabase_Impl) this.primary;
        database.checkNotSuspending();
        Cursor cursor = database.query(statement, null);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * The bundle must be non-null. Events without a name are ignored. A missing params bundle
     * becomes an empty one. Events whose params carry "_o" equal to "clx" go to the registry in
     * primary; all others go to the breadcrumb receiver.
     */
    public void onAnalyticsEvent(int i, Bundle bundle) {
        Locale locale = Locale.US;
        StringBuilder sb = new StringBuilder("Analytics listener received message. ID: ");
        sb.append(i);
        sb.append(", Extras: ");
        sb.append(bundle);
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", sb.toString(), null);
        }
        String string = bundle.getString("name");
        if (string != null) {
            Bundle bundle2 = bundle.getBundle("params");
            if (bundle2 == null) {
                bundle2 = new Bundle();
            }
            AnalyticsEventReceiver receiver = "clx".equals(bundle2.getString("_o")) ? (ReceiverRegistry) this.primary : (BreadcrumbReceiver) this.secondary;
            if (receiver != null) {
                receiver.onEvent(string, bundle2);
            }
        }
    }

    @Override
    public CacheResult getCachedResult(final CacheKey key) {
        final CachedBitmapEntry entry = (CachedBitmapEntry) ((StrongBitmapCache) this.secondary).get(key);
        if (entry == null) {
            return null;
        }
        return new CacheResult(entry.bitmap, entry.map);
    }

    @Override
    public void storeBitmap(final CacheKey key, final Bitmap bitmap, final Map map) {
        final int size = BitmapSizes.getAllocationSize(bitmap);
        final SizedLruCache cache = (StrongBitmapCache) this.secondary;
        final int maxSize;
        // maxSize is read under the cache lock.
        synchronized ((CacheLock) cache.lock) {
            maxSize = cache.maxSize;
        }
        if (size <= maxSize) {
            ((StrongBitmapCache) this.secondary).put(key, new CachedBitmapEntry(bitmap, map, size));
            return;
        }
        ((StrongBitmapCache) this.secondary).remove(key);
        ((WeakBitmapCache) this.primary).put(key, bitmap, map, size);
    }

    @Override
    public void onTrimMemory(final int n) {
        if (n >= 40) {
            ((StrongBitmapCache) this.secondary).trimToSize(-1);
        }
        else if (10 <= n && n < 20) {
            final SizedLruCache cache = (StrongBitmapCache) this.secondary;
            int currentSize;
            synchronized ((CacheLock) cache.lock) {
                currentSize = cache.size;
            }
            cache.trimToSize(currentSize / 2);
        }
    }

    @Override
    public ReceiverRegistry createTask(final ComponentSpec spec) {
        final ReceiverRegistry copy = ((ReceiverRegistry) this.primary).copy();
        final String s = (String) this.secondary;
        copy.put(s, spec);
        ((HashMap) copy.flags).put(s, true);
        return copy;
    }

    @Override
    public PendingTask convert(final Object result) throws InterruptedException, ExecutionException, JSONException {
        final Void ignored = (Void) result;
        final ExecutorService executor = ((CrashlyticsWorkers) ((SettingsFetcher) this.primary).workers).networkExecutor;
        final JSONObject settingsJson = (JSONObject) executor.submit(new SettingsFetchCallable(2, this)).get();
        FileWriter writer = null;
        if (settingsJson != null) {
            final SettingsController controller = (SettingsController) this.secondary;
            final CrashlyticsSettings settings = ((SettingsJsonParser) controller.settingsParser).parse(settingsJson);
            final long expiresAt = settings.expiresAtMillis;
            final SettingsCacheFile cacheFile = (SettingsCacheFile) controller.cacheFile;
            // Throws NullPointerException here if cacheFile is null.
            cacheFile.getClass();
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
            }
            try {
                // expires_at is added before writing, so the cached file carries the expiry. A
                // failed write is only logged, and the settings are still applied below.
                settingsJson.put("expires_at", expiresAt);
                writer = new FileWriter((File) cacheFile.file);
                writer.write(settingsJson.toString());
                writer.flush();
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
            } finally {
                StringResources.closeOrLog(writer, "Failed to close settings writer.");
            }
            SettingsController.logSettings(settingsJson, "Loaded settings: ");
            final String instanceId = ((SettingsRequest) controller.request).instanceId;
            final SharedPreferences.Editor editor = ((Context) controller.context)
                    .getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
            editor.putString("existing_instance_identifier", instanceId);
            editor.apply();
            ((AtomicReference) controller.settingsRef).set(settings);
            ((SettingsTaskSource) ((AtomicReference) controller.settingsTaskRef).get()).setResult(settings);
        }
        return TaskResults.completed(null);
    }

    /**
     * Handles a failed trigger registration and must run on the worker thread. It always clears
     * isRegistering, then either re-queues the trigger, schedules a retry with back-off, or drops
     * it.
     */
    public void handleRegistrationFailure(final Throwable t) {
        final TriggerRegistrar registrar = (TriggerRegistrar) this.secondary;
        registrar.checkOnWorkerThread();
        registrar.isRegistering = false;
        final MeasurementHost host = (MeasurementHost) registrar.host;
        // With TRIGGER_REGISTRATION off, no classification or retry happens: the queue moves on to
        // the next trigger and the failure is only logged.
        if (!host.config.getFlag(null, MeasurementFlags.TRIGGER_REGISTRATION)) {
            registrar.processNextTrigger();
            registrar.getLogger().error.logWithArg(t, "registerTriggerAsync failed with throwable");
            return;
        }
        final int n = 1;
        // 1: retriable error, 2: retry with back-off, 3: drop the trigger
        int n2;
        // With RETRY_FAILED_TRIGGERS off, every failure takes the back-off path. A null message
        // also takes the back-off path.
        if (host.config.getFlag(null, MeasurementFlags.RETRY_FAILED_TRIGGERS)) {
            final String message = t.getMessage();
            registrar.backgroundRestricted = false;
            if (message != null) {
                if (t instanceof IllegalStateException || message.contains("garbage collected") || t.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                    // backgroundRestricted is set true only for retriable errors whose message
                    // mentions "Background". It was reset to false just above, so any other
                    // outcome leaves it false.
                    if (message.contains("Background")) {
                        registrar.backgroundRestricted = n != 0;
                    }
                    n2 = 1;
                }
                else if (t instanceof SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                    n2 = 3;
                }
                else {
                    n2 = 2;
                }
            }
            else {
                n2 = 2;
            }
        }
        else {
            n2 = 2;
        }
        final int n3 = n2 - 1;
        final TriggerUri triggerUri = (TriggerUri) this.primary;
        if (n3 != 0) {
            if (n3 == 1) {
                registrar.getPendingTriggers().add(triggerUri);
                // Retry delays double from 1 second and are scheduled at 1, 2, 4, 8, 16 and 32
                // seconds. The next failure sees 64, resets the delay to 1 and schedules nothing,
                // leaving the trigger only in the pending list.
                if (registrar.retryDelaySeconds > 32) {
                    registrar.retryDelaySeconds = n;
                    final MeasurementLogger logger = registrar.getLogger();
                    final LoggedValue appId = MeasurementLogger.wrapValue(host.getIdentity().getAppId());
                    final LoggedValue error = MeasurementLogger.wrapValue(t.toString());
                    logger.warning.logWithArgs(appId, error, "registerTriggerAsync failed. May try later. App ID, throwable");
                    return;
                }
                final MeasurementLogger logger = registrar.getLogger();
                final LoggedValue appId = MeasurementLogger.wrapValue(host.getIdentity().getAppId());
                final LoggedValue delay = MeasurementLogger.wrapValue(String.valueOf(registrar.retryDelaySeconds));
                final LoggedValue error = MeasurementLogger.wrapValue(t.toString());
                logger.warning.logFormatted("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId, delay, error);
                final int retryDelaySeconds = registrar.retryDelaySeconds;
                if (registrar.retryTask == null) {
                    registrar.retryTask = new RetryRunnable(registrar, host, 0);
                }
                // retryDelaySeconds is in seconds and schedule takes milliseconds, so 4 becomes
                // 4000.
                registrar.retryTask.schedule(retryDelaySeconds * 1000);
                registrar.retryDelaySeconds *= 2;
            }
            else if (n3 == 2) {
                final MeasurementLogger logger = registrar.getLogger();
                final LoggedValue appId = MeasurementLogger.wrapValue(host.getIdentity().getAppId());
                logger.error.logWithArgs(appId, t, "registerTriggerAsync failed. Dropping URI. App ID, Throwable");
                // Storing the timestamp under the trigger's index marks it as registered, so a
                // dropped URI is not tried again.
                final SparseArray registeredTriggers = registrar.getTriggerStore().getRegisteredTriggers();
                final Long timestamp = triggerUri.timestamp;
                registeredTriggers.put(triggerUri.index, timestamp);
                registrar.getTriggerStore().saveRegisteredTriggers(registeredTriggers);
                registrar.retryDelaySeconds = n;
                registrar.processNextTrigger();
            }
        }
        else {
            final MeasurementLogger logger = registrar.getLogger();
            final LoggedValue appId = MeasurementLogger.wrapValue(host.getIdentity().getAppId());
            final LoggedValue error = MeasurementLogger.wrapValue(t.toString());
            logger.warning.logWithArgs(appId, error, "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable");
            // Retriable errors reset the back-off and re-queue the trigger without scheduling a
            // retry here.
            registrar.retryDelaySeconds = n;
            registrar.getPendingTriggers().add(triggerUri);
        }
    }

    @Override
    public void removeEntry(final PendingTask task) {
        ((Map) ((ContextHolder) this.secondary).pendingTasks).remove((SettingsTaskSource) this.primary);
    }
}
