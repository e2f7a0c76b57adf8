/*
 * Holds a numeric kind plus two untyped slots, first and second, whose meaning is set by the kind
 * chosen at construction; the constructors fill the slots and the instance methods cast them back
 * to the types their kind needs. Kind 10 acts as a pair of strings for equals, hashCode and
 * toString, kind 15 holds lower and upper insets bounds, kind 16 holds the two synchronized weak
 * maps read by notifyListeners, and kind 12 holds the network monitor and hardware bitmap policy
 * used by createBitmapRequest and copyWithConfig. convert reads first as a pending result and
 * second as a crash report controller. propagateFlags and wrapError are static and read no
 * instance state.
 */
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
import com.google.android.gms.common.api.internal.BasePendingResult;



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

/**
 * LauncherUtils2's (the first commit's LauncherUtils.2) library kinds, moved out verbatim: nothing
 * creates them, and each copies a library class. Kind 15 and its toString copy AndroidX core's
 * `androidx.core.view.WindowInsetsAnimationCompat$BoundsCompat`; kind 10 (equals, hashCode,
 * toString) `androidx.core.util.Pair`; kind 11 and propagateFlags Compose's
 * `androidx.compose.ui.node.OnPositionedDispatcher` (dispatchHierarchy); kind 16 and
 * notifyListeners Play services' `com.google.android.gms.common.api.internal.zaad` (its zah);
 * kind 3 Material's `com.google.android.material.datepicker.CalendarStyle`; kind 12,
 * createBitmapRequest, copyWithConfig and wrapError Coil's `coil.request.RequestService` (options,
 * updateOptionsOnWorkerThread, errorResult); convert Firebase Crashlytics'
 * `com.google.firebase.crashlytics.internal.common.CrashlyticsController$4` (firebase-crashlytics
 * 19.3.0, which the build keeps off the class path). Stays on the left-out list.
 */
public final class LauncherUtils2Kinds implements ResultConverter {

    /**
     * Selects which slots are meaningful and which branch equals, hashCode and toString take;
     * being final, those answers cannot change over the instance's life.
     */
    public final int kind;
    /**
     * Typed only by use: a String for kind 10, an InsetsValue for kind 15, a NodeVector for kind
     * 11, a synchronized map for kind 16, a NetworkMonitor for kind 12.
     */
    public Object first;
    public Object second;

    /**
     * Both bounds are converted once here, so later reads and the kind 15 toString never go back
     * to the platform object.
     */
    public LauncherUtils2Kinds(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 15;
        this.first = InsetsValue.from(BoundsAccess.getLowerBound(bounds));
        this.second = InsetsValue.from(BoundsAccess.getUpperBound(bounds));
    }

    /**
     * Stores the arguments as given with no checks; for kind 10, hashCode later casts both slots
     * to String, so only Strings or nulls may be passed.
     */
    public LauncherUtils2Kinds(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The argument order is second before first, the reverse of the three-argument constructor, so
     * callers must match it.
     */
    public LauncherUtils2Kinds(int kind, Object second, Object first, boolean flag) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Only kinds 11 and 16 fill slots here; any other kind leaves both null. The weak maps let an
     * entry drop out once its key is no longer strongly reachable.
     */
    public LauncherUtils2Kinds(int kind) {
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

    /**
     * Only kind 3 reads anything; for other kinds both slots stay null.
     */
    public LauncherUtils2Kinds(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                // Attributes are then read by position, so each index below refers to the matching
                // entry of CALENDAR_ATTRS.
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
                // The style at index 9 goes into first and the one at index 10 into second; an
                // absent attribute gives resource id 0.
                this.first = CalendarItemStyles.fromStyle(context,
                        attributes.getResourceId(9, 0));
                CalendarItemStyles.fromStyle(context,
                        attributes.getResourceId(8, 0));
                this.second = CalendarItemStyles.fromStyle(context,
                        attributes.getResourceId(10, 0));
                new Paint().setColor(colors.getDefaultColor());
                // Recycling comes after the last read because a recycled TypedArray must not be
                // read again.
                attributes.recycle();
                break;
        }
    }

    /**
     * The policy picked here is later consulted by both createBitmapRequest and copyWithConfig;
     * the monitor is read only by copyWithConfig.
     */
    public LauncherUtils2Kinds(ActiveRegistry activeRegistry, NetworkMonitor networkMonitor) {
        this.kind = 12;
        this.first = networkMonitor;
        int sdk = Build.VERSION.SDK_INT;
        boolean hardwareBlocked = BitmapSupport.hardwareBlocked;
        // Hardware bitmaps are off below API 26 or when blocked. On API 26 and 27 they are limited
        // by a descriptor count of 15; later versions always allow them.
        if (sdk < 26 || hardwareBlocked) {
            this.second = new ConstantBooleanPredicate(false);
        } else if (sdk == 26 || sdk == 27) {
            // For example, SDK 27 gets the predicate limited to 15 descriptors, while SDK 28 gets
            // one that always answers true.
            this.second = new DescriptorLimitedPredicate(15);
        } else {
            this.second = new ConstantBooleanPredicate(true);
        }
    }

    /**
     * A false input deletes cached reports and returns an already completed result; a true input
     * approves data collection and chains further work onto the pending result in first.
     */
    @Override
    public PendingResult convert(Object obj) {
        Boolean enabled = (Boolean) obj;
        CrashReportController controller = (CrashReportController) this.second;
        if (!enabled.booleanValue()) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }
            // Files in the log store are removed first, then the contents of the regular, priority
            // and native report directories, before signalling that unsent reports are settled.
            CrashFileFilter filter = CrashReportController.CRASH_FILE_FILTER;
            for (File file : (List<File>) CrashFileStore.toList(((File) controller.logStore.directory).listFiles(filter))) {
                file.delete();
            }
            CrashFileStore store = ((ReportManager) controller.sessionHolder.target).fileStore;
            ReportManager.deleteFiles(CrashFileStore.toList(((File) store.reportsDir).listFiles()));
            ReportManager.deleteFiles(CrashFileStore.toList(((File) store.priorityReportsDir).listFiles()));
            ReportManager.deleteFiles(CrashFileStore.toList(((File) store.nativeReportsDir).listFiles()));
            controller.unsentReportsAvailable.trySetResult(null);
            // The returned result already holds null, so nothing downstream waits on the
            // deletions.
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
        // The continuation runs on the background executor and receives this instance through the
        // wrapper.
        return ((PendingResult)
                this.first).continueOnSuccess(
                ((BackgroundExecutor) controller.backgroundWorker.executor
        ), new MultiTypeWrapper(25, this));
    }

    /**
     * Kind 10 compares slot by slot against a RectPair's first and second; every other kind falls
     * back to reference identity.
     */
    @Override
    public boolean equals(Object obj) {
        switch (this.kind) {
            case 10:
                if (!(obj instanceof RectPair)) {
                    return false;
                }
                RectPair other =
                        (RectPair) obj;
                // Each part is equal if it is the same reference or equals the other. A null part
                // equals only a null part.
                if (other.first != this.first && (other.first == null || !other.first
                        .equals(this.first))) {
                    return false;
                }
                if (other.second == this.second
                        || other.second != null && other.second
                        .equals(this.second)) {
                    return true;
                }
                return false;
            default:
                return super.equals(obj);
        }
    }

    /**
     * Kind 10 casts both slots to String. For example, first "a" (hash 97) with a null second
     * gives 97 ^ 0 = 97.
     */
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
     * first maps pending results to a Boolean and second maps completion sources to a Boolean;
     * both maps must have been set up by the kind 16 constructor.
     */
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
        // Pending results are failed with the given status unless they are already ready.
        Iterator it = resultCallbacks.entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) it.next();
            // With force set, every entry is notified; otherwise only entries whose value is true
            // are.
            if (force || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
            }
        }
        // Completion sources are then failed with a StatusException that wraps the same status;
        // the method returns once both copies are walked.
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

    /**
     * Builds the options for one request at the given size, using the request's own settings apart
     * from the adjusted config and scale.
     */
    public CacheKeyContext createBitmapRequest(LoadRequest
                                                               request, RangePair size) {
        // Calling getClass on the transformations throws a NullPointerException when they are
        // null, so a request without them fails before any options are built.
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
        // Color space and disk cache key are left null here, and RGB 565 stays allowed only when
        // the config is not ALPHA_8.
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

    /**
     * Re-checks options on the worker side: a hardware config the policy refuses there becomes
     * ARGB_8888.
     */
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
                // Registration is ensured and the online flag read under the monitor's lock, so
                // the flag is read only after registration.
                networkMonitor.ensureRegistered();
                online = networkMonitor.online;
            }
            if (!online) {
                networkPolicy = CachePolicy.DISABLED;
                changed = true;
            }
        }
        if (changed) {
            // For example, a hardware config refused by the policy while online yields a copy with
            // ARGB_8888 and the original network policy.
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
     * For example, kind 10 holding "a" and "b" prints "Pair{a b}"; kinds other than 10 and 15 use
     * the default object text.
     */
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

    /**
     * A MissingDataException prefers the request's fallback drawable and uses the error drawable
     * only when no fallback is set; any other throwable uses the error drawable, which may itself
     * be null.
     */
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

    /**
     * Placement callbacks fire only when the layout state is 5, no measure or layout is pending,
     * and the key is attached and not deactivated.
     */
    public static void propagateFlags(SortKey sortKey) {
        LayoutStateInfo layoutState = sortKey.layoutDelegate;
        int index = 0;
        if (layoutState.state == 5 && !layoutState.measurePending
                && !layoutState.layoutPending && !sortKey.deactivated
                && sortKey.isAttached()) {
            // The head's aggregate set tells whether any node in the chain carries bit 256; if
            // none does, the chain walk is skipped entirely.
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
                                // The first flagged delegate replaces current directly; each
                                // further flagged delegate pushes current, once, and then itself
                                // onto the stack.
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
                                // With exactly one flagged delegate, the loop continues on it
                                // without touching the stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // The next node to visit comes from the stack once current is handled
                            // or has fanned out to several delegates.
                            current = ColorFactory.pop(stack);
                        }
                    }
                    // Stops walking the chain once no later node carries bit 256.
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
            // The do-while runs only for a positive size, visiting each child in stored order.
            do {
                propagateFlags((SortKey) content[index]);
            } while (++index < size);
        }
    }

}
