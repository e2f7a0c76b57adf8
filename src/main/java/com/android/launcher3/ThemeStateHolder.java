/*
 * Holds the launcher's theme state and the helpers that build on it. A static shared flow merges a
 * listener-backed source with the theme colour mode and seed preferences. initTheme creates or
 * refreshes the ThemedIconHolder, registers one colour-change source on it and attaches a
 * ThemeChangeListener. It then calls initPaletteCompat and starts a preference sync on the IO
 * dispatcher. Most getters combine themeStateFlow with one to three preference flows and pass the
 * result to a provider class, so each value re-emits when either the theme or its own preferences
 * change.
 */
package com.android.launcher3;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;

import projekt.launcher.App;

public abstract class ThemeStateHolder {
    public static final ArrayList listeners = new ArrayList<>();

    /**
     * Must run only after the ThemedIconHolder instance has been published, because the holder is
     * read back and checkNotNull throws otherwise. It sets the enabled state from the mode
     * preference, then installs the dispatcher and the flag. Last, it launches StateDiffCoroutine
     * on the IO dispatcher.
     */
    public static void initPaletteCompat() {
        try {
            HashSet set = App.pendingPackages;
            LauncherPreferences2 prefs = LauncherHelper.getLauncherPreferences2();
            MutablePreference pref = prefs.themeColorMode;
            ThemedIconHolder instance = ThemedIconHolder.Companion.getInstance();
            // System colours are used only when the color mode preference is exactly
            // "follow_system"; any other value, null included, disables them.
            ThemedIconHolder.Companion.setEnabled(Intrinsics.areEqual(pref.get(), "follow_system"));
            // The picker that chooses the theme colour among the wallpaper colours.
            ThemedIconHolder.Companion.setDispatcher(new ThemeDispatcher(pref, prefs, null));

            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                ThemedIconHolder.Companion.setFlag(true);
            } catch (ClassNotFoundException e) {
                throw new MissingDependencyException("You must include androidx.palette as a dependency to use Palette compat");
            }

            ThemedIconHolder holder = ThemedIconHolder.Companion.getInstance();
            Intrinsics.checkNotNull(holder);
            GlobalScope scope = GlobalScope.INSTANCE;
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // Each call launches a fresh coroutine in GlobalScope, which ties it to no lifecycle,
            // so nothing here cancels it.
            LauncherCoroutineWrapper.launch(
                    scope,
                    Dispatchers.getIO(),
                    null,
                    new StateDiffCoroutine(holder, false, null),
                    2
            );
        } catch (Throwable thrown) {
            // Every caught throwable, MissingDependencyException included, leaves unchanged and
            // unwrapped. The throw keyword only lets the compiler treat the method as ending here,
            // since sneakyThrow itself always throws.
            throw sneakyThrow(thrown);
        }
    }
    /**
     * The Compose version of the dark-mode decision. It must be called inside a composition, since
     * it opens a replaceable group and reads composition locals.
     */
    public static boolean isDarkModeComposable(Composer composer) {
        composer.startReplaceableGroup(-1296552200);
        // The surfaceBorder local must hold a LauncherPreferences2, or the cast throws
        // ClassCastException.
        LauncherPreferences2 prefs = (LauncherPreferences2) composer.consume(CompositionLocals.surfaceBorder);
        // Collecting the preference as state makes the caller recompose whenever darkMode changes.
        State fontThemeState = PackageObserverRegistry.collectAsState(prefs.darkMode, composer);
        boolean isDark;
        if (Intrinsics.areEqual((String) fontThemeState.getValue(), "follow_system")) {
            // Reading LocalConfiguration subscribes to configuration changes, so switching system
            // night mode recomposes the caller. Example: uiMode 0x21 masks to 0x20 and gives dark,
            // while 0x11 masks to 0x10 and gives light.
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            // UI_MODE_NIGHT_MASK against UI_MODE_NIGHT_YES
            if ((configuration.uiMode & 0x30) == 0x20) {
                isDark = true;
            } else {
                isDark = false;
            }
        } else {
            // Only "dark" gives true here; "light", null or any unknown value gives false.
            // isDarkTheme differs, because it falls back to the system setting for anything other
            // than "dark" or "light".
            isDark = Intrinsics.areEqual((String) fontThemeState.getValue(), "dark");
        }
        // The end call must pair with the start call on every path. Assigning isDark in both
        // branches and returning once keeps the groups balanced.
        composer.endReplaceableGroup();
        return isDark;
    }

    /**
     * A repeat call refreshes the existing holder without registering another change source or
     * another ThemeChangeListener. It still reruns initPaletteCompat and launches another
     * preference sync.
     */
    public static void initTheme(App app, LauncherPreferences2 userPrefs) {
        Intrinsics.checkNotNullParameter(userPrefs, "userPrefs");

        ThemedIconHolder instance = ThemedIconHolder.Companion.getInstance();
        if (instance != null) {
            instance.updateTheme(app);
            // Re-reads the published holder; checkNotNull throws if it is no longer set.
            instance = ThemedIconHolder.Companion.getInstance();
            Intrinsics.checkNotNull(instance);
        } else {
            instance = new ThemedIconHolder(app);
            instance.updateTheme(app);

            // Only one change source is registered per holder: overlay changes when the system
            // colours are used on API 31 and above, otherwise wallpaper color callbacks on API 27
            // and above, and the wallpaper-changed broadcast before that.
            if (PaletteSettings.isAppPaletteEnabled()) {
                IntentFilter intentFilter = new IntentFilter("android.intent.action.OVERLAY_CHANGED");
                intentFilter.addDataScheme("package");
                // Scheme "package" plus the literal scheme-specific part "android"
                // (PatternMatcher.PATTERN_LITERAL) limits the receiver to overlay changes on the
                // android package.
                intentFilter.addDataSchemeSpecificPart("android", 0);
                // The receiver is dispatched on the holder's main handler, not the main thread's
                // default looper queue of the caller.
                app.registerReceiver(instance.getTarget(), intentFilter, null, instance.getMainHandler());
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                // Both lazies are created on first getValue, so the wallpaper manager and its
                // listener exist only when this branch runs.
                WallpaperManager manager = (WallpaperManager) instance.getLazyAppPalette().getValue();
                Object colorsListener = instance.getLazyPrimaryIcon().getValue();
                Handler handler = instance.getMainHandler();
                WallpaperUtils.addColorsChangedListener(manager, (WallpaperManager.OnColorsChangedListener) colorsListener, handler);
            } else {
                app.registerReceiver(
                        instance.getTarget(),
                        new IntentFilter("android.intent.action.WALLPAPER_CHANGED"),
                        null,
                        instance.getMainHandler()
                );
            }

            // Published only after its change source is registered; until then getInstance keeps
            // returning null.
            ThemedIconHolder.Companion.setInstance(instance);
        }

        ThemeChangeListener listener = new ThemeChangeListener();
        ArrayList list = instance.getPending();
        // ThemeChangeListener keeps Object's equals, so the check looks for any listener of that
        // type already on the holder instead of matching this new instance.
        if (!hasThemeChangeListener(list)) {
            list.add(listener);
        }

        // Runs after the holder is published because initPaletteCompat reads the holder back.
        initPaletteCompat();
        CoroutineDispatcher io = Dispatchers.getIO();
        // Runs in a new scope on the IO dispatcher, and the same dispatcher is also handed to the
        // coroutine itself.
        LauncherCoroutineWrapper.launch(CoroutineScopeKt.CoroutineScope(io), null, null, new PrefsSyncCoroutine(userPrefs, io, null), 3);
    }
    /**
     * Re-emits when the theme state or the workspace search bar colour preference changes.
     */
    public static final ThemeFlowProvider getDynamicColor() {
        HashSet set = App.pendingPackages;
        LauncherPreferences2 prefs = LauncherHelper.getLauncherPreferences2();
        Flow flow = PreferenceFlows.asFlow(prefs.workspaceQsbColor);
        Flow combined = FlowCombiner.combineFlows(themeStateFlow, flow);
        return new ThemeFlowProvider(combined, prefs, 7);
    }
    /**
     * Built from the same inputs as getThemeColorsAt; the two differ only in the last provider
     * argument, 1 here and 0 there.
     */
    public static final ThemeColorProvider getThemeColors(int defaultColor) {
        HashSet set = App.pendingPackages;
        LauncherPreferences2 prefs = LauncherHelper.getLauncherPreferences2();
        Flow themedIconsFlow = PreferenceFlows.asFlow(prefs.themedIcons);
        Flow badgeColorFlow = PreferenceFlows.asFlow(prefs.notificationBadgeColor);
        Flow combined = FlowCombiner.combineFlows(themeStateFlow, themedIconsFlow, badgeColorFlow);
        return new ThemeColorProvider(combined, prefs, defaultColor, 1);
    }
    /**
     * The StageInvoker providers all wrap themeStateFlow alone, so they emit only on theme state
     * changes; each differs from the others only by its number.
     */
    public static final StageInvoker provideWallpaperState() {
        return new StageInvoker(themeStateFlow, 1);
    }
    /**
     * Built the same way as getThemeOverlay, except that it reads gIconQsbColor rather than
     * gIconQsbDrawerColor and passes 8 rather than 3.
     */
    public static final ThemeFlowProvider getFontTheme() {
        HashSet set = App.pendingPackages;
        LauncherPreferences2 prefs = LauncherHelper.getLauncherPreferences2();
        Flow f1 = PreferenceFlows.asFlow(prefs.showSearchBarColoredG);
        Flow f2 = PreferenceFlows.asFlow(prefs.showSearchBarOriginalG);
        Flow f3 = PreferenceFlows.asFlow(prefs.gIconQsbColor);
        Flow combined = FlowCombiner.combineFlows(themeStateFlow, f1, f2, f3);
        return new ThemeFlowProvider(combined, prefs, 8);
    }

    /**
     * Reads the application context's configuration, not the configuration of the context passed
     * in. Example: uiMode 0x21 gives true, while 0x11 gives false.
     */
    public static final boolean isSystemInDarkMode(android.content.Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        android.content.Context appContext = context.getApplicationContext();
        android.content.res.Configuration config = appContext.getResources().getConfiguration();
        // UI_MODE_NIGHT_MASK against UI_MODE_NIGHT_YES
        return (config.uiMode & 0x30) == 0x20;
    }

    /**
     * Assigned once in the static block below. The class initialiser runs before any static method
     * here, so every getter sees the same shared instance.
     */
    public static final ThemeStateEntry themeStateFlow;

    static {
        // Combines a listener-backed source with the theme colour mode and seed, so a change in
        // any of the three re-emits the shared state.
        // INFERENCE: the first commit's iconThemeKey and themeStyle (no such fields) are these two, the theme's inputs (ThemeDispatcher).
        Flow f0 = FlowKt.callbackFlow(new ListenerRegistrationContinuation());
        HashSet set = App.pendingPackages;
        Flow f1 = PreferenceFlows.asFlow(LauncherHelper.getLauncherPreferences2().themeColorMode);
        Flow f2 = PreferenceFlows.asFlow(LauncherHelper.getLauncherPreferences2().themeColorSeed);
        // A change in any of the three inputs re-emits a combined value.
        Flow combined = FlowCombiner.combineFlows(f0, f1, f2);
        // Shared on the IO dispatcher; the replay of 1 keeps the latest theme state available to
        // late subscribers without waiting for the next emission. The sharing starts with the
        // first subscriber.
        SharedFlow shared = FlowKt.shareIn(combined, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                SharingStarted.Companion.getLazily(), 1);
        themeStateFlow = new ThemeStateEntry(3, shared);
    }
    public static final StageInvoker provideSettingsFlow() {
        return new StageInvoker(themeStateFlow, 5);
    }

    public static final StageInvoker provideThemeMode() {
        return new StageInvoker(themeStateFlow, 3);
    }
    public static final ThemeColorProvider getThemeColorsAt(int resId2) {
        HashSet set = App.pendingPackages;
        LauncherPreferences2 prefs = LauncherHelper.getLauncherPreferences2();
        Flow f1 = PreferenceFlows.asFlow(prefs.themedIcons);
        Flow f2 = PreferenceFlows.asFlow(prefs.notificationBadgeColor);
        Flow combined = FlowCombiner.combineFlows(themeStateFlow, f1, f2);
        return new ThemeColorProvider(combined, prefs, resId2, 0);
    }
    public static final StageInvoker provideSystemTheme() {
        return new StageInvoker(themeStateFlow, 0);
    }
    /**
     * Example: "follow_system", null or any unknown value matches neither branch, so the result
     * comes from the system night mode.
     */
    public static final boolean isDarkTheme(android.content.Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "<this>");
        HashSet set = App.pendingPackages;
        String themeMode = (String) LauncherHelper.getLauncherPreferences2().darkMode.get();
        if (Intrinsics.areEqual(themeMode, "dark")) {
            return true;
        }
        if (Intrinsics.areEqual(themeMode, "light")) {
            return false;
        }
        return isSystemInDarkMode(ctx);
    }
    /**
     * Differs from createThemeProvider only in its last argument, 1 here and 0 there.
     */
    public static final ThemeProvider createPreferenceState(android.content.Context context, boolean enabled) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new ThemeProvider(themeStateFlow, enabled, context, 1);
    }
    public static final ThemeFlowProvider getThemeOverlay() {
        HashSet set = App.pendingPackages;
        LauncherPreferences2 prefs = LauncherHelper.getLauncherPreferences2();
        Flow f1 = PreferenceFlows.asFlow(prefs.showSearchBarColoredG);
        Flow f2 = PreferenceFlows.asFlow(prefs.showSearchBarOriginalG);
        Flow f3 = PreferenceFlows.asFlow(prefs.gIconQsbDrawerColor);
        Flow combined = FlowCombiner.combineFlows(themeStateFlow, f1, f2, f3);
        return new ThemeFlowProvider(combined, prefs, 3);
    }
    public static final ThemeFlowProvider getWallpaperColors() {
        HashSet set = App.pendingPackages;
        LauncherPreferences2 prefs = LauncherHelper.getLauncherPreferences2();
        Flow f1 = PreferenceFlows.asFlow(prefs.drawerQsbColor);
        Flow combined = FlowCombiner.combineFlows(themeStateFlow, f1);
        return new ThemeFlowProvider(combined, prefs, 2);
    }
    public static final ThemeFlowProvider getWallpaperTheme() {
        HashSet set = App.pendingPackages;
        LauncherPreferences2 prefs = LauncherHelper.getLauncherPreferences2();
        Flow f1 = PreferenceFlows.asFlow(prefs.drawerScrollIndicator);
        Flow combined = FlowCombiner.combineFlows(themeStateFlow, f1);
        return new ThemeFlowProvider(combined, prefs, 4);
    }
    public static final ThemeProvider createThemeProvider(android.content.Context context, boolean enabled) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new ThemeProvider(themeStateFlow, enabled, context, 0);
    }
    /**
     * Unlike the other getters, the collector also keeps the context alongside the combined flow
     * and the preferences.
     */
    public static final ContextFlowCollector createThemeController(android.content.Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        HashSet set = App.pendingPackages;
        LauncherPreferences2 prefs = LauncherHelper.getLauncherPreferences2();
        Flow f1 = PreferenceFlows.asFlow(prefs.dockIndicatorColor);
        Flow combined = FlowCombiner.combineFlows(themeStateFlow, f1);
        return new ContextFlowCollector(combined, prefs, context);
    }
    /**
     * Re-emits when the theme state, the custom drawer background colour or the drawer opacity
     * changes.
     */
    public static final ThemeFlowProvider getDefaultTheme() {
        HashSet set = App.pendingPackages;
        LauncherPreferences2 prefs = LauncherHelper.getLauncherPreferences2();
        // INFERENCE: the first commit's defaultThemeKey (no such field) is the drawer colour FlowAlphaTransform's kind 0 reads.
        Flow f1 = PreferenceFlows.asFlow(prefs.customDrawerBackgroundColor);
        Flow f2 = PreferenceFlows.asFlow(prefs.drawerOpacityLevel);
        Flow combined = FlowCombiner.combineFlows(themeStateFlow, f1, f2);
        return new ThemeFlowProvider(combined, prefs, 0);
    }
    public static final ThemeFlowProvider getFolderIconTextColor() {
        HashSet set = App.pendingPackages;
        LauncherPreferences2 prefs = LauncherHelper.getLauncherPreferences2();
        Flow f1 = PreferenceFlows.asFlow(prefs.customFolderIconTextColor);
        Flow combined = FlowCombiner.combineFlows(themeStateFlow, f1);
        return new ThemeFlowProvider(combined, prefs, 6);
    }
    public static final StageInvoker provideThemeLocal() {
        return new StageInvoker(themeStateFlow, 4);
    }

    /** The theme's background colour, which the drawer and the search bars are blended from. */
    public static final StageInvoker provideBlendColor() {
        return new StageInvoker(themeStateFlow, 2);
    }

    /** A boolean theme attribute of the context (false when the theme does not set it). */
    public static final boolean getAttrBoolean(Context context, int attr) {
        // The value is read before recycle because a recycled TypedArray must not be used again.
        TypedArray ta = context.obtainStyledAttributes(new int[]{attr});
        boolean value = ta.getBoolean(0, false);
        ta.recycle();
        return value;
    }

    /** The theme's accent colour, which the launcher's dialogs use for their buttons. */
    public static final int getThemeColor(Context context) {
        TypedArray ta = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        // The fallback 0 is returned when the theme does not set colorAccent.
        int color = ta.getColor(0, 0);
        ta.recycle();
        return color;
    }

    // True when the list already holds a ThemeChangeListener.
    private static boolean hasThemeChangeListener(ArrayList list) {
        // A linear scan that stops at the first ThemeChangeListener found.
        for (Object o : list) {
            if (o instanceof ThemeChangeListener) {
                return true;
            }
        }
        return false;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked throwables pass without a throws clause. The method
        // never returns normally.
        throw (T) thrown;
    }
}
