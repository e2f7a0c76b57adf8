package com.android.launcher3;

import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.PowerManager;
import android.os.Process;
import android.os.SystemClock;
import android.os.TransactionTooLargeException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Interpolator;

import com.android.launcher3.compat.LauncherAppsCompat;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import projekt.launcher.R;
import projekt.launcher.providers.DrawerFolderInfo;

/**
 * Holds only static members; being abstract keeps it from being instantiated directly.
 */
public abstract class LauncherUtils {

    /**
     * Each flag is fixed once at class load from the running SDK level, so call sites only read a
     * constant.
     */
    public static final boolean isAtLeastAndroid15
            = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM;
    public static final boolean isAtLeastAndroid14
            = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
    public static final boolean isAtLeastAndroid13
            = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    public static final boolean isAtLeastAndroid12
            = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    public static final boolean isAtLeastAndroid11
            = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    public static final boolean isAtLeastAndroid10
            = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    public static final boolean isAtLeastAndroid9
            = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    public static final boolean isAtLeastAndroid8_1
            = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
    public static final boolean isAtLeastAndroid8
            = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    public static final boolean isAtLeastAndroid7_1
            = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
    public static final boolean isAtLeastAndroid7
            = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    public static final boolean isAtLeastAndroid6
            = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    public static final boolean isAtLeastAndroid5_1
            = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
    public static final boolean isModernLauncher = true;

    /**
     * Lowercasing uses Locale.ROOT so the check does not change with the device language.
     */
    public static final boolean isDebugBuild = Build.TYPE.toLowerCase(Locale.ROOT).contains("debug")
            || Build.TYPE.toLowerCase(Locale.ROOT).equals("eng");

    /**
     * Scratch objects reused by mapPointBetweenViews to avoid allocating on every call; being
     * static and mutable, that method must not run on two threads at once.
     */
    public static final float[] tempPoint = new float[2];
    public static final Matrix tempMatrix = new Matrix();
    public static final Matrix inverseMatrix = new Matrix();

    public static final Pattern trimPattern =
            Pattern.compile("^[\\s|\\p{javaSpaceChar}]*(.*)[\\s|\\p{javaSpaceChar}]*$");

    /**
     * Core size is CPU count + 1 and maximum is 2 × CPU + 1, e.g. 9 and 17 on eight cores. With an
     * unbounded queue, tasks beyond the core threads wait in the queue instead of starting new
     * threads.
     */
    public static final ThreadPoolExecutor backgroundExecutor = new ThreadPoolExecutor(
            Runtime.getRuntime().availableProcessors() + 1,
            Runtime.getRuntime().availableProcessors() * 2 + 1,
            1, TimeUnit.SECONDS, new LinkedBlockingQueue<>()
    );

    /**
     * If min exceeds max the result is min, since max is applied last: clampInt(5, 10, 3) returns
     * 10.
     */
    public static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * Same order as clampInt; a NaN value comes back as NaN.
     */
    public static float clampFloat(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    // points are in the order {x, y}
    public static void mapPointBetweenViews(View child, View target, int[] points) {
        // Builds the transform from child content coordinates up to target, then applies its
        // inverse, so points given in target space come out in child space, rounded to whole
        // pixels. target must be child or one of its ancestors, or the walk runs past the root.
        Matrix m = tempMatrix;
        m.reset();
        while (child != target) {
            m.postTranslate(-child.getScrollX(), -child.getScrollY());
            m.postConcat(child.getMatrix());
            m.postTranslate(child.getLeft(), child.getTop());
            child = (View) child.getParent();
        }
        // target's own scroll is included, but not its matrix or position.
        m.postTranslate(-child.getScrollX(), -child.getScrollY());

        Matrix inverse = inverseMatrix;
        m.invert(inverse);

        float[] fPoint = tempPoint;
        fPoint[0] = points[0];
        fPoint[1] = points[1];
        inverse.mapPoints(fPoint);

        points[0] = Math.round(fPoint[0]);
        points[1] = Math.round(fPoint[1]);
    }

    public static boolean isRtlLayout(Resources res) {
        return res.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Spans the font's top to bottom extents rather than ascent to descent, rounded up to a whole
     * pixel.
     */
    public static int getTextHeight(float textSize) {
        Paint textPaint = new Paint();
        textPaint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        return (int) Math.ceil(fontMetrics.bottom - fontMetrics.top);
    }

    /**
     * Evens both axes down to the smaller scale, keeping the rect centred, and returns that scale
     * capped at 1. Example: 100×100 rect, scaleX 1, scaleY 0.5 gives xInset 25, so the width
     * becomes 50 and 0.5 is returned. With both scales at or above 1 the rect is untouched.
     */
    public static float insetRectByScale(Rect rect, float scaleX, float scaleY) {
        float minScale = Math.min(scaleX, scaleY);
        minScale = Math.min(minScale, 1f);

        if (Float.compare(minScale, 1f) < 0) {
            int xInset = (int) (rect.width() * (scaleX - minScale) * 0.5f);
            rect.left += xInset;
            rect.right -= xInset;

            int yInset = (int) (rect.height() * (scaleY - minScale) * 0.5f);
            rect.top += yInset;
            rect.bottom -= yInset;
        }

        return minScale;
    }

    /**
     * Scales about the centre: the rect is moved so its centre is the origin, each edge is scaled,
     * then it is moved back.
     */
    public static void scaleRect(Rect rect, float scale) {
        if (scale == 1.0f) {
            return;
        }
        int cx = rect.centerX();
        int cy = rect.centerY();
        rect.offset(-cx, -cy);
        if (scale != 1.0f) {
            rect.left   = (int) (rect.left   * scale + 0.5f);
            rect.top    = (int) (rect.top    * scale + 0.5f);
            rect.right  = (int) (rect.right  * scale + 0.5f);
            rect.bottom = (int) (rect.bottom * scale + 0.5f);
        }
        rect.offset(cx, cy);
    }

    public static float interpolateBetween(float input, float lower, float upper, float startValue, float endValue, Interpolator interpolator) {
        // An empty input range or an equal start and end returns startValue, which also avoids
        // dividing by zero.
        if (lower == upper || startValue == endValue) {
            return startValue;
        }
        // Progress is the absolute distance from lower over the range width, e.g. lower 0, upper
        // 200, input 50 gives 0.25; input outside the range is not clamped.
        return MiscUtils.lerpScaled(endValue, startValue, interpolator.getInterpolation(Math.abs(input - lower) / Math.abs(upper - lower)), startValue);
    }

    /**
     * Coordinates are in the view's own space; touchSlop widens every edge, so with width 100 and
     * slop 8 any x from -8 up to, but not including, 108 counts.
     */
    public static boolean isPointInView(View view, float x, float y, float touchSlop) {
        return x >= -touchSlop
                && y >= -touchSlop
                && x < view.getWidth() + touchSlop
                && y < view.getHeight() + touchSlop;
    }

    /**
     * Rounded to the nearest pixel: at density 2.75, 10dp is 27.5 and becomes 28.
     */
    public static int dpToPx(float dps, DisplayMetrics metrics) {
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dps, metrics));
    }

    /**
     * A package that is not installed counts as disabled rather than throwing.
     */
    public static boolean isAppEnabled(PackageManager pm, String packageName) {
        try {
            return pm.getApplicationInfo(packageName, 0).enabled;
        } catch (PackageManager.NameNotFoundException ignored) {
            return false;
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static byte[] bitmapToPngBytes(Bitmap bitmap) {
        // Sized for uncompressed 4-byte pixels so the stream seldom has to grow; PNG ignores the
        // quality argument. Returns null on IOException.
        final int expectedBytes = bitmap.getWidth() * bitmap.getHeight() * 4;
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream(expectedBytes);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            return outputStream.toByteArray();
        } catch (IOException ignored) { }
        return null;
    }

    /**
     * Returns the first system-image receiver of action whose resources load, or null if there is
     * none.
     */
    public static Pair<String, Resources> findReceiverResources(PackageManager pm, String action) {
        final List<ResolveInfo> receivers = pm.queryBroadcastReceivers(new Intent(action), 0);
        for (ResolveInfo r : receivers) {
            final ActivityInfo activityInfo = r.activityInfo;
            if (activityInfo == null) {
                continue;
            }

            // Only include apps packaged in the systemImage
            final boolean isSystemApp =
                    (activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            if (!isSystemApp) {
                continue;
            }

            final String packageName = activityInfo.packageName;
            try {
                return Pair.create(packageName, pm.getResourcesForApplication(packageName));
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }

        return null;
    }

    public static SharedPreferences getLauncherPreferences() {
        return AppDatabase2.getPreferences();
    }

    public static SharedPreferences getDeviceSharedPreferences(Context context) {
        return context.getSharedPreferences("projekt.launcher.device.prefs", Context.MODE_PRIVATE);
    }

    /**
     * Covers only the current user profile and drops activities from the package projekt.launcher.
     */
    public static ArrayList<LauncherActivityInfo> getLauncherActivities(Context context) {
        LauncherAppsCompat launcherAppsCompat = LauncherAppsCompat.getInstance(context);
        List<LauncherActivityInfo> list = launcherAppsCompat.getActivityList(null, Process.myUserHandle());

        ArrayList<LauncherActivityInfo> filtered = new ArrayList<LauncherActivityInfo>();
        for (LauncherActivityInfo item : list) {
            if ("projekt.launcher".equals(item.getComponentName().getPackageName())) {
                continue;
            }
            filtered.add(item);
        }

        return filtered;
    }

    /**
     * True only for an exact launcher-style intent: ACTION_MAIN, an explicit component, LAUNCHER
     * as its sole category, no data and no extras. Any extra key makes it false.
     */
    public static boolean isPlainLauncherIntent(Intent intent) {
        if (intent == null) {
            return false;
        }
        if (!Intent.ACTION_MAIN.equals(intent.getAction())) {
            return false;
        }
        if (intent.getComponent() == null) {
            return false;
        }
        if (intent.getCategories() == null || intent.getCategories().size() != 1 || !intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            return false;
        }
        if (!TextUtils.isEmpty(intent.getDataString())) {
            return false;
        }

        Bundle extras = intent.getExtras();
        return extras == null || extras.keySet().isEmpty();
    }

    /**
     * Checks the package the intent targets: the explicit component's package, otherwise the
     * package of the activity it resolves to; with a null intent it checks this app. Updated
     * system apps also count.
     */
    public static boolean isSystemApp(Context context, Intent intent) {
        final PackageManager pm = context.getPackageManager();
        String pkgName = context.getPackageName();
        if (intent != null) {
            final ComponentName cn = intent.getComponent();
            if (cn == null) {
                final ResolveInfo ri = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                final String actvityPkg = ri != null && ri.activityInfo != null ? ri.activityInfo.packageName : null;
                pkgName = actvityPkg;
            } else {
                final String pkg = cn.getPackageName();
                pkgName = pkg;
            }
        }
        try {
            return (pm.getApplicationInfo(pkgName, 0).flags
                    & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
        } catch (PackageManager.NameNotFoundException ignored) { }
        return false;
    }

    public static void scheduleRestart(Context context) {
        // FLAG_CANCEL_CURRENT replaces any earlier restart pending under request code 42.
        final PendingIntent pending = PendingIntent.getActivity(context, 42,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(context.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The alarm fires 50 ms later, after the process kill below, and relaunches this package's
        // home activity; ELAPSED_REALTIME does not wake a sleeping device.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 50, pending);
        resetLauncherProcess();
    }

    public static void resetLauncherProcess() {
        // commit() rather than apply() so the flag reaches disk before the process is killed.
        LauncherUtils.getLauncherPreferences().edit().putBoolean("reset_after_restart", true).commit();
        Process.killProcess(Process.myPid());
    }

    /**
     * Reads sys.boot_completed via reflection; if the lookup fails or the property is empty, the
     * system is taken as booted.
     */
    public static boolean isSystemBootCompleted() {
        String booted = "1";
        try {
            final Class<?> sysprop = Class.forName("android.os.SystemProperties");
            booted = (String) sysprop.getDeclaredMethod("get", String.class).invoke(null, "sys.boot_completed");
            if (TextUtils.isEmpty(booted)) booted = "1";
        } catch (Exception ignored) { }
        return "1".equals(booted);
    }

    public static boolean isScreenOffOrLocked(Context context) {
        return ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).inKeyguardRestrictedInputMode() ||
                !((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isInteractive();
    }

    /**
     * Only the direct cause is checked, not e itself or deeper causes.
     */
    public static boolean isTransientBinderError(Exception e) {
        return (e.getCause() instanceof TransactionTooLargeException)
                || (e.getCause() instanceof DeadObjectException);
    }

    public static boolean needsCompanionUpdate(Context context) {
        // An absent companion package reads as version 1, so it needs an update whenever the
        // required code is above 1.
        int version = 1;
        try {
            final String googleCompanion = "projekt.hyperion.dock";
            version = context.getPackageManager().getPackageInfo(googleCompanion, 0).versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return version < context.getResources().getInteger(R.integer.google_companion_version_code);
    }

    public static ArrayList<ResolveInfo> getHomeLaunchers(Context context) {
        // Launcher activities of the packages that handle one of the known actions.

        final ArrayList<ResolveInfo> list = new ArrayList<>();

        final ArrayList<ResolveInfo> known = new ArrayList<>();
        // homeActions must hold at least seven entries, or the loop throws.
        final String[] homeActions = IconsHandler.homeActions;
        // only the first seven actions are queried
        for (int i = 0; i < 7; i++) {
            final Intent homeIntent = new Intent(homeActions[i]);
            known.addAll(context.getPackageManager().queryIntentActivities(homeIntent,
                    PackageManager.GET_META_DATA));
        }

        final ArrayList<String> knownPkgNames = new ArrayList<>();
        for (ResolveInfo info : known) {
            knownPkgNames.add(info.activityInfo.packageName);
        }

        final Intent mainAction = new Intent(Intent.ACTION_MAIN);
        mainAction.addCategory(Intent.CATEGORY_LAUNCHER);
        final List<ResolveInfo> all = context.getPackageManager().queryIntentActivities(mainAction,
                PackageManager.GET_META_DATA);
        // Matching is by package name, so every launcher activity of a matched package is
        // included.
        for (ResolveInfo info : all) {
            if (!knownPkgNames.contains(info.activityInfo.packageName)) {
                continue;
            }
            list.add(info);
        }

        return list;
    }

    public static int getStoredIntValue() {
        return AppDatabase2.getInstance().getIntValue();
    }

    public static float getStoredFloatValue() {
        return AppDatabase2.getInstance().getFloatValue();
    }

    /**
     * Unparseable JSON is wiped from storage so later loads start empty. Null or empty results
     * give a new empty list.
     */
    public static List loadDrawerFolders() {
        String jsonString = AppDatabase2.getInstance().getDrawerFoldersJson();
        if (TextUtils.isEmpty(jsonString)) {
            return new ArrayList<>();
        }
        JsonConfigBuilder builder = new JsonConfigBuilder();
        builder.registerTypeAdapter(new JsonFlagPolicy(1));
        GsonContext gson = builder.create();
        List ret;
        try {
            Type arrayListType = new JsonTypeToken<ArrayList<DrawerFolderInfo>>() {
            }.getType();
            ret = (List) gson.fromJson(jsonString, arrayListType);
        } catch (Exception e) {
            AppDatabase2.getInstance().setDrawerFoldersJson("");
            return new ArrayList<>();
        }
        if (ret == null || ret.isEmpty()) {
            return new ArrayList<>();
        }
        // Sorted before intents are rebuilt; workspace folders are left in stored order.
        Collections.sort(ret, new SortOrderComparator(1));
        Iterator iterator = ret.iterator();
        while (iterator.hasNext()) {
            DrawerFolderInfo info = (DrawerFolderInfo) iterator.next();
            Iterator contentIterator = info.contents.iterator();
            while (contentIterator.hasNext()) {
                ShortcutInfo ch = (ShortcutInfo) contentIterator.next();
                String componentString = ch.componentName;
                if (componentString != null) {
                    // Entries with a null or unparsable component name keep the intent they were
                    // deserialized with.
                    ComponentName componentName = ComponentName.unflattenFromString(componentString);
                    if (componentName != null) {
                        ch.intent = AppInfo.intentForComponent(componentName);
                    }
                }
            }
        }
        return ret;
    }

    public static List loadWorkspaceFolders() {
        String jsonString = AppDatabase2.getInstance().getWorkspaceFoldersJson();
        if (TextUtils.isEmpty(jsonString)) {
            return new ArrayList<>();
        }
        JsonConfigBuilder builder = new JsonConfigBuilder();
        builder.registerTypeAdapter(new JsonFlagPolicy(0));
        GsonContext gson = builder.create();
        List ret;
        try {
            Type arrayListType = new JsonTypeToken<ArrayList<DrawerFolderInfo>>() {
            }.getType();
            ret = (List) gson.fromJson(jsonString, arrayListType);
        } catch (Exception e) {
            // As with drawer folders, unparseable JSON is cleared.
            AppDatabase2.getInstance().setWorkspaceFoldersJson("");
            return new ArrayList<>();
        }
        if (ret == null || ret.isEmpty()) {
            return new ArrayList<>();
        }
        Iterator iterator = ret.iterator();
        while (iterator.hasNext()) {
            DrawerFolderInfo info = (DrawerFolderInfo) iterator.next();
            Iterator contentIterator = info.contents.iterator();
            while (contentIterator.hasNext()) {
                ShortcutInfo ch = (ShortcutInfo) contentIterator.next();
                String componentString = ch.componentName;
                if (componentString != null) {
                    ComponentName componentName = ComponentName.unflattenFromString(componentString);
                    if (componentName != null) {
                        ch.intent = AppInfo.intentForComponent(componentName);
                    }
                }
            }
        }
        return ret;
    }

    public static void saveDrawerFolders(final List value) {
        JsonConfigBuilder builder = new JsonConfigBuilder();
        builder.addExclusionStrategies(new FolderExclusionStrategy());
        GsonContext gson = builder.create();
        AppDatabase2.getInstance().setDrawerFoldersJson(gson.toJson(value));
    }

    public static String trimWhitespace(CharSequence value) {
        if (value == null) {
            return null;
        }
        return trimPattern.matcher(value).replaceAll("$1");
    }

    /**
     * Values are joined via toString without quoting, so ("_id", [1, 2]) gives "_id IN (1, 2)";
     * string values must already be quoted.
     */
    public static String buildInClause(String table, AbstractCollection<?> values) {
        String mask = "%s IN (%s)";
        return String.format(Locale.ENGLISH, mask, table, TextUtils.join(", ", values));
    }

    public static int compareLong(long lhs, long rhs) {
        return lhs < rhs ? -1 : (lhs == rhs ? 0 : 1);
    }

    public static boolean isWallpaperSetAllowed(Context context) {
        // Below Android 7 this always returns true; a failed reflective call also yields true.
        if (!isAtLeastAndroid7) return true;
        boolean ret = true;
        try {
            WallpaperManager manager = (WallpaperManager) WallpaperManagerProvider.getWallpaperManager(context);
            Method m = manager.getClass().getDeclaredMethod("isSetWallpaperAllowed");
            ret = (Boolean) m.invoke(manager);
        } catch (Exception ignored) {
        }
        return ret;
    }
}
