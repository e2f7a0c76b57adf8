/*
 * Implements many small callback interfaces in one class. Each shared constant carries a type
 * number that provideExecutor, getScrollFactor, toString and dispatchScroll switch on, while the
 * other callbacks ignore it. Static helpers read the system property debug.layout by reflection,
 * caching the lookup in DescendantView fields, and list the processes running under the app's uid
 * as built process records. getCurrentProcess searches that list for this pid and, when it is
 * absent, builds a fallback record from the platform's current process name.
 */
package com.android.launcher3;

import android.app.ActivityManager;
import androidx.compose.ui.unit.LayoutDirection;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import projekt.launcher.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Shared implementation of many small callbacks; the behaviour is selected by the type value.
public final class IntMarker implements
        BodyConverter,
        LayoutInfoProvider,
        LayoutDirectionProvider,
        CacheKey2,
        NotifyListener,
        ExecutorProvider,
        FrameIdProvider,
        ScrollFactorProvider,
        MarkerInterface,
        ReferenceComparator,
        LocaleProvider,
        ScrollDispatcher,
        UpdateContext {

    /**
     * No constant declared here has type 25 or 26, so the switch cases for those values apply only
     * to instances built with the public constructor.
     */
    public final int type;
    public IntMarker(int type) {
        this.type = type;
    }

    public static final IntMarker FIRST_TYPE = new IntMarker(1);
    public static final IntMarker SECOND_TYPE = new IntMarker(2);
    public static final IntMarker THIRD_TYPE = new IntMarker(3);
    public static final IntMarker FOURTH_TYPE = new IntMarker(4);
    public static final IntMarker FIFTH_TYPE = new IntMarker(5);

    public static final DensityImpl DEFAULT_DENSITY = new DensityImpl(1f, 1f);

    /**
     * The body must be a ResultHolder; anything else fails the cast.
     */
    @Override
    public Object apply(Object body) {
        return ((ResultHolder) body).getResult();
    }

    @Override
    public Object invokeAction(ViewHolderProxy obj) {
        return ((ActionCallback) obj.action).invoke();
    }

    @Override
    public Object consume(Object obj) {
        ((ResponseBodyBase) obj).close();
        // Returns Unit.INSTANCE, the Kotlin value for a callback with no result.
        return Unit.INSTANCE;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        // Left-to-right for every type.
        return LayoutDirection.Ltr;
    }

    public static final IntMarker SIXTH_TYPE = new IntMarker(6);

    @Override
    public void onNotify(DrawContext drawContext) {
        drawContext.execute();
    }

    @Override
    public Object provideExecutor(final BoundsSource container) {
        // Type 6 fetches the executor registered under the main-dispatcher qualifier, and every
        // other type fetches the background one. checkNotNullExpressionValue throws if the
        // container returns null.
        switch (type) {
            case 6: {
                Object obj = container.get(
                        new QualifiedKey(MainDispatcherQualifier.class, Executor.class)
                );
                Intrinsics.checkNotNullExpressionValue(
                        obj,
                        "c.get(Qualified.qualifie\u2026a, Executor::class.java))"
                );
                final Executor mainExecutor = (Executor) obj;
                Executor folded = mainExecutor;
                return Intrinsics.wrapExecutor(folded);
            }
            
            default: {
                Object obj = container.get(
                        new QualifiedKey(BackgroundDispatcherQualifier.class, Executor.class)
                );
                Intrinsics.checkNotNullExpressionValue(
                        obj,
                        "c.get(Qualified.qualifie\u2026a, Executor::class.java))"
                );
                final Executor backgroundExecutor = (Executor) obj;
                Executor folded = backgroundExecutor;
                return Intrinsics.wrapExecutor(folded);
            }
        }
    }

    public static final IntMarker SEVENTH_TYPE = new IntMarker(7);

    public static final IntMarker EIGHTH_TYPE = new IntMarker(8);

    @Override
    public long getFrameId() {
        // Same constant for every instance, whatever its type.
        return 9205357640488583168L;
    }

    public static final IntMarker NINTH_TYPE = new IntMarker(9);

    public static final IntMarker TENTH_TYPE = new IntMarker(10);

    @Override
    public LocaleSettings getLocaleSettings() {
        // Rebuilt from Locale.getDefault() on each call, so a changed default locale shows up on
        // the next call.
        final List<Locale> list = DefaultMethodInvoker.invokeDefault(new LocaleKey(
                Locale.getDefault()
        ));
        return new LocaleSettings(list);
    }

    @Override
    public boolean isSameReference(Object a, Object b) {
        // Identity comparison: two equal but distinct objects count as different.
        return a == b;
    }

    @Override
    public float getScrollFactor() {
        // Both branches return 0, so the result is 0 for every type.
        switch (type) {
            
            case 25:
                return 0;
            
            default:
                return 0;
        }
    }

    public static final IntMarker ELEVENTH_TYPE = new IntMarker(11);

    public static final IntMarker TWELFTH_TYPE = new IntMarker(12);

    public static final IntMarker THIRTEENTH_TYPE = new IntMarker(13);

    public static final IntMarker FOURTEENTH_TYPE = new IntMarker(14);

    public static final IntMarker FIFTEENTH_TYPE = new IntMarker(15);

    @Override
    public String toString() {
        // Only types 12, 15, 25 and 26 have fixed names; any other type prints Object's default
        // class name and hash.
        switch (type) {
            case 12:
                return "coil.request.NullRequestData";
            case 15:
                return "ReferentialEqualityPolicy";
            case 25:
                return "AbsoluteArrangement#Left";
            case 26:
                return "Arrangement#Start";
            default:
                return super.toString();
        }
    }

    @Override
    public long getLineOffset(ItemList itemList, int i) {
        // itemList.layout must be a LineLayout; the line index is passed through unchanged.
        return ((LineLayout) itemList.layout).getLineStart(i);
    }

    @Override
    public Object parse(ValueReader reader, float scale) {
        return ValueParsers.parseValue(reader, scale);
    }

    public static final IntMarker SIXTEENTH_TYPE = new IntMarker(16);

    public static final IntMarker SEVENTEENTH_TYPE = new IntMarker(17);

    public static final IntMarker EIGHTEENTH_TYPE = new IntMarker(18);

    @Override
    public Locale forLanguageTag(String languageTag) {
        Locale result = Locale.forLanguageTag(languageTag);

        // Locale.forLanguageTag does not throw on a malformed tag but yields a locale whose tag is
        // "und". For example, "en_US" is logged here and the undetermined locale is still
        // returned.
        if (Intrinsics.areEqual(result.toLanguageTag(), "und")) {
            Log.e(
                    "Locale",
                    "The language tag "
                            + languageTag
                            + " is not well-formed. Locale is resolved to " + "Undetermined. Note that underscore "
                            + "'_' is not a valid subtags delimiter and must be replaced with '-'."
            );
        }
        return result;
    }

    @Override
    public void dispatchScroll(final Density density, final int totalSize, final int[] sizes,
            final LayoutDirection layoutDirection, final int[] outPositions) {
        // Type 25 always calls consumeScroll with false, ignoring the layout direction. Other
        // types do so only for Ltr and otherwise call consumeScrollFrom with totalSize and true.
        // Results go into outPositions, since nothing is returned.
        switch (type) {
            
            case 25:
                ScrollHelper.consumeScroll(sizes, outPositions, false);
                return;
            
            default:
                if (layoutDirection == LayoutDirection.Ltr) {
                    ScrollHelper.consumeScroll(sizes, outPositions, false);
                } else {
                    ScrollHelper.consumeScrollFrom(totalSize, sizes, outPositions, true);
                }
                return;
        }
    }

    @Override
    public Density getSnapshot() {
        // Returns the one shared DEFAULT_DENSITY for every call.
        return DEFAULT_DENSITY;
    }

    public static final IntMarker NINETEENTH_TYPE = new IntMarker(19);

    public static final boolean isLayoutDebugEnabled() {
        // False is the default: a missing class, a refused lookup or a failed invoke is caught and
        // leaves it false.
        boolean enabled = false;
        try {
            // SystemProperties is a hidden API, so it is looked up once by reflection and cached.
            if (DescendantView.systemPropertiesClass == null) {
                DescendantView.getBooleanMethod = (DescendantView.systemPropertiesClass = Class.forName("android.os.SystemProperties"))
                        .getDeclaredMethod("getBoolean", String.class, boolean.class);
            }
            Method getBoolean = DescendantView.getBooleanMethod;
            Boolean value = null;
            Object result;
            // The class field is assigned before getDeclaredMethod runs, so if that lookup throws,
            // later calls skip it and find a null method, returning false without retrying.
            if (getBoolean != null) {
                result = getBoolean.invoke(null, "debug.layout", Boolean.FALSE);
            } else {
                result = null;
            }
            // The instanceof test also rejects a null result.
            if (result instanceof Boolean) {
                value = (Boolean) result;
            }
            if (value != null) {
                enabled = value;
            }
        } catch (Exception e) {}
        return enabled;
    }

    public static final IntMarker TWENTIETH_TYPE = new IntMarker(20);

    public static ArrayList getProcessesForCurrentUid(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The application's process name identifies the main process; entries with that name are
        // marked defaultProcess.
        int uid = context.getApplicationInfo().uid;
        String packageName = context.getApplicationInfo().processName;
        Object service = context.getSystemService("activity");
        // A missing manager or a null process list becomes an empty list, so the result is then
        // empty rather than null.
        ActivityManager activityManager = service instanceof ActivityManager ? (ActivityManager) service : null;
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        ArrayList result = CollectionUtils.toMutableList((Iterable) (processes == null
                ? EmptyLists.EMPTY : processes));
        ArrayList matching = new ArrayList<>();
        // Keeps only processes running under the app's own uid.
        for (Object element : result) {
            if (((ActivityManager.RunningAppProcessInfo) element).uid == uid) {
                matching.add(element);
            }
        }
        ArrayList details = new ArrayList<>(CollectionUtil.sizeOrDefault(matching, 10));
        for (ActivityManager.RunningAppProcessInfo it : (ArrayList<ActivityManager.RunningAppProcessInfo>) matching) {
            ProcessDetailsBuilder builder = new ProcessDetailsBuilder();
            String processName = it.processName;
            // One running process without a name aborts the whole call with NullPointerException.
            if (processName == null) {
                throw new NullPointerException("Null processName");
            }
            builder.processName = processName;
            builder.pid = it.pid;
            // setFlags records which of pid, importance and defaultProcess have been set.
            byte setFlags = (byte) (builder.setFlags | 1);
            builder.importance = it.importance;
            builder.setFlags = (byte) (setFlags | 2);
            builder.defaultProcess = Intrinsics.areEqual(processName, packageName);
            builder.setFlags |= 4;
            details.add(builder.build());
        }
        return details;
    }

    public static ProcessDetailsValue createProcessInfo(
            IntMarker intMarker,
            String processName,
            int pid,
            int importance,
            int flags
    ) {
        // Bit 4 of flags means the importance argument was omitted and defaults to 0.
        if ((flags & 4) != 0) {
            importance = 0;
        }
        // processName must be non-null; checkNotNullParameter rejects null before the builder is
        // touched.
        Intrinsics.checkNotNullParameter(processName, "processName");
        ProcessDetailsBuilder builder = new ProcessDetailsBuilder();
        builder.processName = processName;
        builder.pid = pid;
        byte setFlags = (byte) (builder.setFlags | 1);
        builder.importance = importance;
        // Unlike getProcessesForCurrentUid, records built here never claim to be the default
        // process.
        builder.defaultProcess = false;
        // All three bits (1, 2 and 4) are set, so build sees pid, importance and defaultProcess as
        // supplied.
        builder.setFlags = (byte) ((byte) (setFlags | 2) | 4);
        return builder.build();
    }


    public ProcessDetails getCurrentProcess(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int currentPid = android.os.Process.myPid();
        Iterator iterator = getProcessesForCurrentUid(context).iterator();
        Object element;
        // Linear search for the first entry whose pid equals this process's; element ends as null
        // when none matches.
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }
            element = iterator.next();
        } while ((((ProcessDetailsValue) element).pid) != currentPid);

        ProcessDetails info = (ProcessDetails) element;
        if (info == null) {
            String processName;
            // Fallback name: API 33 and up read it through ApiCompat, and API 28 to 32 through
            // LineSpacingHelper with null turned into an empty string. Older versions use an empty
            // string.
            if (Build.VERSION.SDK_INT >= 33) {
                processName = ApiCompat.getProcessName();
                Intrinsics.checkNotNullExpressionValue(processName, "{\n      Process.myProcessName()\n    }");
            } else if (Build.VERSION.SDK_INT >= 28) {
                String processNameOrNull = LineSpacingHelper.getCurrentProcessName();
                processName = processNameOrNull != null ? processNameOrNull : "";
            } else {
                processName = "";
            }
            // Flags 12 is 8 | 4. Bit 4 is set, so createProcessInfo forces importance to 0, and
            // the this argument is not read.
            info = createProcessInfo(this, processName, currentPid, 0, 12);
        }
        return info;
    }
}
