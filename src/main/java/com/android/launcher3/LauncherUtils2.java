package com.android.launcher3;

import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.UserHandle;
import android.os.UserManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Xml;
import android.view.Display;
import android.view.WindowInsetsAnimation;
import android.view.WindowManager;

import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.folder.Folder;
import com.android.launcher3.model.GridSizeMigrationTask$DbEntry;
import com.google.android.gms.common.api.Status;



import java.io.File;
import java.io.IOException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;

import org.xmlpull.v1.XmlPullParserException;

import projekt.launcher.R;
import projekt.launcher.views.smartspace.SmartspaceView;

public final class LauncherUtils2 implements SearchAlgorithm, ResultConverter,
        AlarmListener, ShortcutWriter, FlagSource {

    public static LauncherUtils2 sInstance;

    public final int kind;
    public Object first;
    public Object second;

    public LauncherUtils2(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 15;
        this.first = InsetsValue.from(BoundsAccess.getLowerBound(bounds));
        this.second = InsetsValue.from(BoundsAccess.getUpperBound(bounds));
    }

    public LauncherUtils2(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public LauncherUtils2(int kind, Object second, Object first, boolean flag) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public LauncherUtils2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                this.first = new NodeVector(new SortKey[16]);
                break;
            case 16:
                this.first = Collections.synchronizedMap(new WeakHashMap());
                this.second = Collections.synchronizedMap(new WeakHashMap());
                break;
        }
    }

    public LauncherUtils2(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                TypedArray attributes = context.obtainStyledAttributes(
                        DelayUtils.resolveOrThrow(context,
                                CalendarPickerFragment.class.getCanonicalName(),
                                R.attr.materialCalendarStyle).data,
                        CalendarStyleable.CALENDAR_ATTRS);
                CalendarItemStyles.fromStyle(context,
                        attributes.getResourceId(4, 0));
                CalendarItemStyles.fromStyle(context,
                        attributes.getResourceId(2, 0));
                CalendarItemStyles.fromStyle(context,
                        attributes.getResourceId(3, 0));
                CalendarItemStyles.fromStyle(context,
                        attributes.getResourceId(5, 0));
                ColorStateList colors = DragUtils.getColorStateList(context, attributes, 7);
                this.first = CalendarItemStyles.fromStyle(context,
                        attributes.getResourceId(9, 0));
                CalendarItemStyles.fromStyle(context,
                        attributes.getResourceId(8, 0));
                this.second = CalendarItemStyles.fromStyle(context,
                        attributes.getResourceId(10, 0));
                new Paint().setColor(colors.getDefaultColor());
                attributes.recycle();
                break;
            case 5:
                this.first = context;
                this.second = new Handler();
                break;
            case 6:
                this.first = context;
                this.second = null;
                break;
            default:
                this.first = context;
                ChangeCountingObserver observer = new ChangeCountingObserver(null);
                this.second = observer;
                context.getContentResolver().registerContentObserver(GservicesContract.CONTENT_URI,
                        true, observer);
                break;
        }
    }

    public LauncherUtils2(OwnerHandle owner) {
        this.kind = 19;
        this.second = owner;
    }

    public LauncherUtils2(ActiveRegistry activeRegistry, NetworkMonitor networkMonitor) {
        this.kind = 12;
        this.first = networkMonitor;
        int sdk = Build.VERSION.SDK_INT;
        boolean hardwareBlocked = BitmapSupport.hardwareBlocked;
        // Hardware bitmaps are off below API 26 or when blocked. On API 26 and 27 they are limited
        // by a descriptor count of 15; later versions always allow them.
        if (sdk < 26 || hardwareBlocked) {
            this.second = new ConstantBooleanPredicate(false);
        } else if (sdk == 26 || sdk == 27) {
            this.second = new DescriptorLimitedPredicate(15);
        } else {
            this.second = new ConstantBooleanPredicate(true);
        }
    }

    @Override
    public PendingResult convert(Object obj) {
        Boolean enabled = (Boolean) obj;
        CrashReportController controller = (CrashReportController) this.second;
        if (!enabled.booleanValue()) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }
            CrashFileFilter filter = CrashReportController.CRASH_FILE_FILTER;
            for (File file : (List<File>) CrashFileStore.toList(((File) controller.logStore.directory).listFiles(filter))) {
                file.delete();
            }
            CrashFileStore store = ((ReportManager) controller.sessionHolder.target).fileStore;
            ReportManager.deleteFiles(CrashFileStore.toList(((File) store.reportsDir).listFiles()));
            ReportManager.deleteFiles(CrashFileStore.toList(((File) store.priorityReportsDir).listFiles()));
            ReportManager.deleteFiles(CrashFileStore.toList(((File) store.nativeReportsDir).listFiles()));
            controller.unsentReportsAvailable.trySetResult(null);
            return CheckboxEmitter.forResult(null);
        }
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
        }
        DataCollectionArbiter arbiter = controller.dataCollectionArbiter;
        if (!enabled.booleanValue()) {
            throw new IllegalStateException("An invalid data collection token was used.");
        }
        ((CompletionSource) arbiter.approvalSource).trySetResult(null);
        return ((PendingResult)
                this.first).continueOnSuccess(
                ((BackgroundExecutor) controller.backgroundWorker.executor
        ), new MultiTypeWrapper(25, this));
    }

    @Override
    public boolean equals(Object obj) {
        switch (this.kind) {
            case 10:
                if (!(obj instanceof RectPair)) {
                    return false;
                }
                RectPair other =
                        (RectPair) obj;
                // Each part is equal if it is the same reference or equals the other. A null first
                // part on the other object with a non-null part here throws instead of returning
                // false.
                if (other.first != this.first && !other.first
                        .equals(this.first)) {
                    return false;
                }
                if (other.second == this.second
                        || other.second
                        .equals(this.second)) {
                    return true;
                }
                return false;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public void cancel(boolean interruptActiveRequests) {
        if (interruptActiveRequests) {
            ((Handler) this.second).removeCallbacksAndMessages(null);
        }
    }

    public static void clearInstance() {
        ChangeCountingObserver observer;
        synchronized (LauncherUtils2.class) {
            LauncherUtils2 instance = sInstance;
            if (instance != null
                    && (Context) instance.first != null
                    && (observer = (ChangeCountingObserver) sInstance.second) != null) {
                ((Context) instance.first).getContentResolver().unregisterContentObserver(observer);
            }
            sInstance = null;
        }
    }

    public Object getValue() {
        return this.second;
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 10:
                int secondHash = 0;
                int firstHash = this.first == null ? 0 : ((String) this.first).hashCode();
                if (this.second != null) {
                    secondHash = ((String) this.second).hashCode();
                }
                // Null parts hash to 0, and the two hashes are combined with XOR.
                return firstHash ^ secondHash;
            default:
                return super.hashCode();
        }
    }

    /**
     * Shrinks the stored workspace grid one step at a time from sourceSize down to targetSize.
     * sourceSize is mutated as the steps run. Returns true if any step applied database
     * operations.
     */
    public boolean migrateWorkspace(Point sourceSize, Point targetSize) throws Exception {
        boolean migrated = false;
        if (!targetSize.equals(sourceSize)) {
            // A source smaller than the target on either axis is first raised to the target. After
            // that only shrinking steps remain, so the loop always ends.
            if (sourceSize.x < targetSize.x) {
                sourceSize.x = targetSize.x;
            }
            if (sourceSize.y < targetSize.y) {
                sourceSize.y = targetSize.y;
            }
            // Shrink the grid one row and one column at a time until the target is reached
            while (!targetSize.equals(sourceSize)) {
                Point nextSize = new Point(sourceSize);
                // Each step removes at most one column and one row. Going from 6x6 to 4x5 takes
                // the steps 5x5 and then 4x5.
                if (targetSize.x < nextSize.x) {
                    nextSize.x = nextSize.x - 1;
                }
                if (targetSize.y < nextSize.y) {
                    nextSize.y = nextSize.y - 1;
                }
                Context context = (Context) this.first;
                GridMigrationTask task = new GridMigrationTask(context, AppComponentProvider.getDeviceProfile(context),
                        (HashSet) this.second, sourceSize, nextSize);
                Context taskContext = task.context;
                ArrayList screenIds = ScreenLoader.loadScreenIds(taskContext);
                if (screenIds.isEmpty()) {
                    // A workspace with no screens cannot be migrated; the whole migration stops
                    // with an exception.
                    throw new Exception("Unable to get workspace screens");
                }
                Iterator it = screenIds.iterator();
                while (it.hasNext()) {
                    long screenId = ((Long) it.next()).longValue();
                    Log.d("GridSizeMigrationTask", "Migrating " + screenId);
                    task.migrateScreen(screenId);
                }
                ArrayList carryItems = task.carryItems;
                // Items that no longer fit on their screen are packed onto newly created screens,
                // repeating until every item has been placed.
                if (!carryItems.isEmpty()) {
                    LongSparseArray itemsById = new ShortcutArray(0);
                    Iterator entries = carryItems.iterator();
                    while (entries.hasNext()) {
                        GridSizeMigrationTask$DbEntry entry = (GridSizeMigrationTask$DbEntry) entries.next();
                        itemsById.put(entry.id, entry);
                    }
                    do {
                        OptimalPlacementSolution placement = new OptimalPlacementSolution(task,
                                new GridOccupancy(task.targetColumns, task.targetRows),
                                GridMigrationTask.deepCopy(carryItems), 0, true);
                        placement.find(0, 0.0f, 0.0f, new ArrayList());
                        // If even an empty screen cannot take a single item, the loop could never
                        // finish, so the migration stops here.
                        if (placement.finalPlacedItems.size() <= 0) {
                            throw new Exception("None of the items can be placed on an empty screen");
                        }
                        long newScreenId = SettingsCall.call(taskContext.getContentResolver(),
                                "generate_new_screen_id").getLong("value");
                        screenIds.add(Long.valueOf(newScreenId));
                        Iterator placed = placement.finalPlacedItems.iterator();
                        while (placed.hasNext()) {
                            GridSizeMigrationTask$DbEntry entry = (GridSizeMigrationTask$DbEntry) placed.next();
                            // Placed entries are copies from deepCopy, so they are matched back to
                            // the originals by id before being removed.
                            if (!carryItems.remove(itemsById.get(entry.id))) {
                                throw new Exception("Unable to find matching items");
                            }
                            entry.screenId = newScreenId;
                            task.update(entry);
                        }
                    } while (!carryItems.isEmpty());
                    Uri uri = WorkspaceScreensContract.CONTENT_URI;
                    ArrayList operations = task.updateOperations;
                    // The screen table is rewritten as a whole: all rows are deleted, then every
                    // screen id is reinserted with its position as its rank.
                    operations.add(ContentProviderOperation.newDelete(uri).build());
                    int size = screenIds.size();
                    for (int rank = 0; rank < size; rank++) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("_id", (Long) screenIds.get(rank));
                        contentValues.put("screenRank", Integer.valueOf(rank));
                        operations.add(ContentProviderOperation.newInsert(uri).withValues(contentValues).build());
                    }
                }
                if (task.applyOperations()) {
                    migrated = true;
                }
                // The next iteration starts from the size this step produced.
                sourceSize.set(nextSize.x, nextSize.y);
            }
        }
        return migrated;
    }

    public void notifyListeners(boolean force, Status status) {
        Map resultCallbacks;
        // The maps are copied under their own locks, so callbacks run without holding them.
        synchronized ((Map) this.first) {
            resultCallbacks = new HashMap((Map) this.first);
        }
        Map taskSources;
        synchronized ((Map) this.second) {
            taskSources = new HashMap((Map) this.second);
        }
        Iterator it = resultCallbacks.entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) it.next();
            // With force set, every entry is notified; otherwise only entries whose value is true
            // are.
            if (force || ((Boolean) entry.getValue()).booleanValue()) {
                entry.getKey().getClass();
                throw new ClassCastException();
            }
        }
        Iterator it2 = taskSources.entrySet().iterator();
        while (true) {
            if (!it2.hasNext()) {
                return;
            }
            Map.Entry entry = (Map.Entry) it2.next();
            if (force || ((Boolean) entry.getValue()).booleanValue()) {
                ((CompletionSource) entry.getKey()).trySetException(new StatusException(status));
            }
        }
    }

    @Override
    public ScriptContext withValue(ScriptValue value) {
        ScriptContext copy = ((ScriptContext) this.first).copy();
        copy.set((String) this.second, value);
        return copy;
    }

    @Override
    public void onAlarm() {
        Folder folder = (Folder) this.second;
        // The scroll hint direction is 0 for left and 1 for right; any other value does nothing.
        // Afterwards it is reset to -1, and a follow-up alarm fires after 900 ms.
        int scrollDir = folder.scrollHintDir;
        if (scrollDir != 0) {
            if (scrollDir != 1) {
                return;
            }
            folder.content.scrollRight();
            folder.scrollAreaOffset = -1;
        }
        else {
            folder.content.scrollLeft();
            folder.scrollAreaOffset = -1;
        }
        folder.scrollHintDir = -1;
        ScrollFinishedListener listener = new ScrollFinishedListener(folder, (DragState) this.first);
        DelayedAlarm alarm = folder.scrollHintAlarm;
        alarm.listener = listener;
        alarm.setAlarm(900L);
    }

    public CacheKeyContext createBitmapRequest(LoadRequest
                                                               request, RangePair size) {
        request.transformations.getClass();
        Bitmap.Config config = request.bitmapConfig;
        // A hardware bitmap config falls back to ARGB_8888 when the request disallows hardware or
        // the policy refuses it for this size.
        if (BitmapConfigs.isHardware(config)
                && (BitmapConfigs.isHardware(config) && !request.allowHardware
                || !((HardwareBitmapPolicy) this.second).allowMainThread(size))) {
            config = Bitmap.Config.ARGB_8888;
        }
        Bitmap.Config config2 = config;
        // If either dimension is undefined, the scale is forced to FIT.
        ScaleMode scale = !size.width.equals(UndefinedDimension.INSTANCE)
                && !size.height.equals(UndefinedDimension.INSTANCE)
                ? request.scale
                : ScaleMode.FIT;
        return new CacheKeyContext(
            request.context,
            config2,
            null,
            size,
            scale,
            ImageRequests.allowInexactSize(request),
            request.allowRgb565 && config2 != Bitmap.Config.ALPHA_8,
            request.premultipliedAlpha,
            null,
            request.headers,
            request.tags,
            request.parameters,
            request.memoryCachePolicy,
            request.diskCachePolicy,
            request.networkCachePolicy
        );
    }

    public void postSmartspaceUpdate(String str, Drawable drawable) {
        Activity activity = AppComponentProvider.current().activity;
        if (activity != null) {
            activity.runOnUiThread(new SmartspaceUpdateTask((SmartspaceView) this.second, str, drawable, (Context) this.first, 5));
        }
    }

    public CacheKeyContext copyWithConfig(CacheKeyContext options) {
        Bitmap.Config config = options.config;
        CachePolicy networkPolicy = options.networkCachePolicy;
        boolean changed = false;
        if (BitmapConfigs.isHardware(config) && !((HardwareBitmapPolicy) this.second).allowWorkerThread()) {
            config = Bitmap.Config.ARGB_8888;
            changed = true;
        }
        // When the device is offline, network reads are disabled. A new options object is built
        // only if something changed; otherwise the same instance is returned.
        if (options.networkCachePolicy.readEnabled) {
            NetworkMonitor networkMonitor = (NetworkMonitor) this.first;
            boolean online;
            synchronized (networkMonitor) {
                networkMonitor.ensureRegistered();
                online = networkMonitor.online;
            }
            if (!online) {
                networkPolicy = CachePolicy.DISABLED;
                changed = true;
            }
        }
        if (changed) {
            return new CacheKeyContext(
                options.context,
                config,
                options.colorSpace,
                options.size,
                options.scale,
                options.allowInexactSize,
                options.allowRgb565,
                options.premultipliedAlpha,
                options.diskCacheKey,
                options.headers,
                options.tags,
                options.parameters,
                options.memoryCachePolicy,
                options.diskCachePolicy,
                networkPolicy
            );
        }
        return options;
    }

    /**
     * Values are served from a shared cache. The first call creates the cache and registers an
     * observer that marks it invalidated; the next lookup then clears every sub-cache and starts a
     * new version.
     */
    public String lookupGservice(String key) {
        ContentResolver contentResolver = ((Context) this.first).getContentResolver();
        GservicesCache cache = ShapeDefaults.gservicesCache;
        if (contentResolver == null) {
            cache.getClass();
            throw new IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()");
        }
        Object version;
        String result = null;
        synchronized (cache) {
            if (cache.values == null) {
                cache.invalidated.set(false);
                cache.values = new HashMap<String, String>(16, 1.0f);
                cache.version = new Object();
                contentResolver.registerContentObserver(GservicesContract.CONTENT_URI, true, new SettingsObserver2(0, cache));
            } else if (cache.invalidated.getAndSet(false)) {
                cache.values.clear();
                cache.booleanCache.clear();
                cache.intCache.clear();
                cache.longCache.clear();
                cache.floatCache.clear();
                cache.version = new Object();
                cache.prefixesLoaded = false;
            }
            version = cache.version;
            // A cached null is a valid answer and means the key is absent, so it is returned
            // without a query.
            if (cache.values.containsKey(key)) {
                String cached = (String) cache.values.get(key);
                if (cached != null) {
                    result = cached;
                }
                return result;
            }
            // Keys under a preload prefix are answered only from the bulk prefix load and never
            // queried one by one. If the key is still missing after that load, null is returned.
            for (String prefix : cache.preloadPrefixes) {
                if (key.startsWith(prefix)) {
                    if (!cache.prefixesLoaded) {
                        String[] prefixes = cache.preloadPrefixes;
                        try {
                            HashMap map = cache.reader.queryPrefixes(contentResolver, prefixes, new PrefixMapFactory());
                            if (!map.isEmpty()) {
                                Set keySet = map.keySet();
                                // Keys already held in the typed caches are dropped from the bulk
                                // result, so those entries are not overwritten.
                                keySet.removeAll(cache.booleanCache.keySet());
                                keySet.removeAll(cache.intCache.keySet());
                                keySet.removeAll(cache.longCache.keySet());
                                keySet.removeAll(cache.floatCache.keySet());
                            }
                            if (!map.isEmpty()) {
                                if (cache.values.isEmpty()) {
                                    cache.values = map;
                                } else {
                                    cache.values.putAll(map);
                                }
                            }
                            cache.prefixesLoaded = true;
                        } catch (GservicesQueryException e) {
                            // Leave the prefixes unloaded and answer from what is cached
                        }
                        if (cache.values.containsKey(key)) {
                            String cached = (String) cache.values.get(key);
                            if (cached != null) {
                                result = cached;
                            }
                            return result;
                        }
                    }
                    return result;
                }
            }
        }
        String value;
        try {
            value = cache.reader.query(contentResolver, key);
        } catch (GservicesQueryException e) {
            return result;
        }
        if (value != null && value.equals(null)) {
            value = null;
        }
        // A new version object marks an invalidation. A value read under an older version is
        // returned to the caller but not cached, so stale data cannot outlive a change.
        synchronized (cache) {
            // Only cache the value if no invalidation happened while querying
            if (version == cache.version) {
                cache.values.put(key, value);
            }
        }
        if (value != null) {
            result = value;
        }
        return result;
    }

    @Override
    public Object loadFlag(String key) {
        Context context = (Context) this.first;
        if (context == null) {
            return null;
        }
        // Before the user unlocks the device, reads are refused and null is returned. The unlock
        // check is tried at most twice, and the user manager is fetched again after a
        // NullPointerException. Once the device is seen as unlocked, the result is remembered, so
        // the check stops.
        if (DirectBootState.isSupported()) {
            boolean unlocked = DirectBootState.userUnlocked;
            boolean canRead = true;
            if (!unlocked) {
                synchronized (DirectBootState.class) {
                    if (!DirectBootState.userUnlocked) {
                        int attempt = 1;
                        while (true) {
                            if (attempt <= 2) {
                                if (DirectBootState.userManager == null) {
                                    DirectBootState.userManager = (UserManager) SystemServices.getUserManager(context);
                                }
                                UserManager userManager = DirectBootState.userManager;
                                if (userManager == null) {
                                    break;
                                }
                                try {
                                    if (!UserUnlockChecker.isUnlocked(userManager)
                                            && userManager.isUserRunning(android.os.Process.myUserHandle())) {
                                        canRead = false;
                                    }
                                } catch (NullPointerException e) {
                                    Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
                                    DirectBootState.userManager = null;
                                    attempt++;
                                    continue;
                                }
                            } else {
                                canRead = false;
                            }
                            if (canRead) {
                                DirectBootState.userManager = null;
                            }
                            break;
                        }
                        if (canRead) {
                            DirectBootState.userUnlocked = true;
                        }
                    }
                }
            }
            if (!canRead) {
                return null;
            }
        }
        try {
            try {
                return lookupGservice(key);
            } catch (SecurityException e) {
                // Retry with the app's own identity instead of the caller's
                long clearCallingIdentity = Binder.clearCallingIdentity();
                try {
                    return lookupGservice(key);
                } finally {
                    Binder.restoreCallingIdentity(clearCallingIdentity);
                }
            }
        } catch (IllegalStateException | NullPointerException | SecurityException e) {
            // Any failure to read is logged and treated as a missing value, returning null.
            Log.e("GservicesLoader", "Unable to read GServices for: " + key, e);
        }
        return null;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 10:
                return "Pair{" + this.first + " " + this.second + "}";
            case 15:
                return "Bounds{lower=" + this.first + " upper=" + this.second + "}";
            default:
                return super.toString();
        }
    }

    public static ImageResult wrapError(LoadRequest request, Throwable th) {
        Drawable drawable;
        if (th instanceof MissingDataException) {
            Drawable fallback = request.defaults.fallback;
            drawable = fallback == null ? request.defaults.error : fallback;
        } else {
            drawable = request.defaults.error;
        }
        return new ImageResult(drawable, request, th);
    }

    @Override
    public void doSearch(String str, SearchCallbacks callbacks) {
        String lowerCase = str.toLowerCase();
        ArrayList matches = new ArrayList();
        MultiTypeWrapper collatorHolder = new MultiTypeWrapper(26);
        // Matching runs on the calling thread; the results are posted to the handler.
        Iterator it = getAllApps((Context) this.first).iterator();
        while (it.hasNext()) {
            AppInfo appInfo = (AppInfo) it.next();
            if (matchesSearchText(appInfo, lowerCase, collatorHolder)) {
                matches.add(new PackageUserKey(appInfo.componentName, appInfo.user));
            }
        }
        ((Handler) this.second).post(new BindOptionsTask(callbacks, str, matches));
    }

    public static void propagateFlags(SortKey sortKey) {
        LayoutStateInfo layoutState = sortKey.layoutDelegate;
        int index = 0;
        if (layoutState.state == 5 && !layoutState.measurePending
                && !layoutState.layoutPending && !sortKey.deactivated
                && sortKey.isAttached()) {
            BaseRenderNode node = (BaseRenderNode) sortKey.nodes.head;
            if ((node.aggregateKindSet & 256) != 0) {
                // Only nodes flagged with kind bit 256 receive onPlaced. Delegates that fan out to
                // several flagged children are walked using an explicit stack.
                for (; node != null; node = node.child) {
                    if ((node.kindSet & 256) != 0) {
                        BaseRenderNode current = node;
                        NodeVector stack = null;
                        while (current != null) {
                            if (current instanceof EventSink) {
                                EventSink sink = (EventSink) current;
                                sink.onPlaced(ColorFactory.requireCoordinator(sink, 256));
                            }
                            else if ((current.kindSet & 256) != 0
                                    && current instanceof DelegatingNode) {
                                BaseRenderNode delegate = ((DelegatingNode) current).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 256) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(new BaseRenderNode[16]);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = ColorFactory.pop(stack);
                        }
                    }
                    if ((node.aggregateKindSet & 256) == 0) {
                        break;
                    }
                }
            }
        }
        // Children are visited recursively after this node's placement callbacks.
        sortKey.needsUpdate = false;
        NodeVector children = sortKey.children();
        int size = children.size;
        if (size > 0) {
            Object[] content = children.content;
            do {
                propagateFlags((SortKey) content[index]);
            } while (++index < size);
        }
    }

    public static ArrayList getAllApps(Context context) {
        ArrayList apps = new ArrayList();
        ComponentsHolder componentsHolder = AppComponentProvider.getInstance(context).iconCache;
        Iterator<UserHandle> it = UserManagerCompat.getInstance(context).getUserProfiles().iterator();
        while (it.hasNext()) {
            UserHandle userHandle = it.next();
            // Within each user, a component listed more than once is added only once.
            ArrayList seenComponents = new ArrayList();
            Iterator<LauncherActivityInfo> it2 = LauncherAppsCompat.getInstance(context).getActivityList(null, userHandle).iterator();
            while (it2.hasNext()) {
                LauncherActivityInfo next = it2.next();
                if (!seenComponents.contains(next.getComponentName())) {
                    seenComponents.add(next.getComponentName());
                    AppInfo appInfo = new AppInfo(context, next, userHandle);
                    componentsHolder.getTitleAndIcon(appInfo, false);
                    apps.add(appInfo);
                }
            }
        }
        return apps;
    }

    /**
     * Returns true when the query matches, by collator comparison, a substring of the title that
     * starts at a word boundary. An empty query or one longer than the title never matches.
     */
    public static boolean matchesSearchText(AppInfo appInfo, String str, MultiTypeWrapper collatorHolder) {
        String title = appInfo.title.toString();
        int length = str.length();
        int titleLength = title.length();
        if (titleLength >= length && length > 0) {
            int type = Character.getType(Character.codePointAt(title, 0));
            int start = 0;
            int prevType = 0;
            while (start <= titleLength - length) {
                int nextType;
                if (start < titleLength - 1) {
                    nextType = Character.getType(Character.codePointAt(title, start + 1));
                } else {
                    nextType = 0;
                }
                // A match may only start where a word begins
                if (prevType == 0 || prevType == 12 || prevType == 13 || prevType == 14
                        || (type == 1 && (nextType == 1 || prevType != 1))
                        || (type == 3 && prevType != 1)
                        || (type == 2 && (prevType > 5 || prevType <= 0))
                        || ((type == 9 || type == 10 || type == 11) && !(prevType == 9 || prevType == 10 || prevType == 11))
                        || type == 20 || type == 24 || type == 25 || type == 26) {
                    String candidate = title.substring(start, start + length);
                    Collator collator = (Collator) collatorHolder.value;
                    int compare = collator.compare(str, candidate);
                    // If the query sorts before the candidate, it still counts as a prefix match
                    // when the query followed by U+FFFF does not sort below the candidate.
                    if (compare != -1 ? compare == 0 : collator.compare(str + "\uFFFF", candidate) > -1) {
                        return true;
                    }
                }
                prevType = type;
                type = nextType;
                start++;
            }
            return false;
        }
        return false;
    }
}
