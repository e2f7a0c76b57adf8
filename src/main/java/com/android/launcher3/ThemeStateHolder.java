package com.android.launcher3;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.HashSet;

import projekt.launcher.App;

/**
 * Holds the shared theme state flow and builds per-preference flows that combine it with
 * individual settings; every getter below starts from themeStateFlow, so it must be initialized
 * before any of them run.
 */
public abstract class ThemeStateHolder {
    public static final ArrayList listeners = new ArrayList<>();

    public static void initPaletteCompat() {
        try {
            HashSet set = App.activeSet;
            LauncherPreferences2 prefs = LauncherHelper.getSettingsRepository();
            Preference pref = prefs.themeColorMode;
            ThemedIconHolder instance = ThemedIconHolder.instance;
            // Icon theming follows the system only when the color mode preference is exactly
            // "follow_system"; any other value, null included, disables it.
            ThemedIconHolder.enabled = RuntimeIntrinsics.areEqual(pref.get(), "follow_system");
            ThemedIconHolder.dispatcher = new ThemeDispatcher(pref, prefs, null);

            try {
                // The branch never runs; it lets the catch clause for ClassNotFoundException
                // compile, since the try body otherwise declares no such exception.
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                ThemedIconHolder.flag = true;
            } catch (ClassNotFoundException e) {
                throw new MissingDependencyException("You must include androidx.palette as a dependency to use Palette compat");
            }

            ThemedIconHolder holder = CacheConfig.getThemeHolder();
            GlobalLaunchScope scope = GlobalLaunchScope.instance;
            UiDispatcher mainDispatcher = UiDispatchers.main;
            // The state diff runs on the background dispatcher, so callers return before it
            // completes.
            LauncherCoroutineWrapper.launch(
                    scope,
                    LauncherDispatchers.background,
                    null,
                    new StateDiffCoroutine(holder, false, null),
                    2
            );
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked ones included, instead of
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }
    public static boolean isDarkModeComposable(ComposeScope composer) {
        // The group key must stay constant and pair with endReplaceableGroup below; changing
        // either breaks composition group matching.
        composer.startReplaceableGroup(-1296552200);
        LauncherPreferences2 prefs = (LauncherPreferences2) composer.consume(ThemeDefaults.surfaceBorder);
        ProducedState fontThemeState = FontHelper.observeAsState(prefs.darkMode, composer);
        boolean isDark;
        if (RuntimeIntrinsics.areEqual((String) fontThemeState.getValue(), "follow_system")) {
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            // UI_MODE_NIGHT_MASK against UI_MODE_NIGHT_YES
            if ((configuration.uiMode & 0x30) == 0x20) {
                isDark = true;
            } else {
                isDark = false;
            }
        } else {
            // Any stored value other than "dark" or "follow_system", including "light" or null,
            // yields light.
            isDark = RuntimeIntrinsics.areEqual((String) fontThemeState.getValue(), "dark");
        }
        composer.endReplaceableGroup(false);
        return isDark;
    }

    /**
     * Creates the icon holder and its change receivers only on the first call; later calls just
     * refresh the existing holder's theme.
     */
    public static void initTheme(App app, LauncherPreferences2 userPrefs) {
        RuntimeIntrinsics.checkNotNullParameter(userPrefs, "userPrefs");

        ThemedIconHolder instance = ThemedIconHolder.instance;
        if (instance != null) {
            instance.updateTheme(app);
            instance = ThemedIconHolder.instance;
            // Re-read after updateTheme and checked non-null so the listener registration below
            // works on the current holder.
            RuntimeIntrinsics.checkNotNull(instance);
        } else {
            instance = new ThemedIconHolder(app);
            instance.updateTheme(app);

            // Only one change source is registered per holder: overlay changes if overlays are
            // enabled, otherwise wallpaper color callbacks on API 27 and above, and the
            // wallpaper-changed broadcast before that.
            if (CacheConfig.isOverlayEnabled()) {
                IntentFilter intentFilter = new IntentFilter("android.intent.action.OVERLAY_CHANGED");
                intentFilter.addDataScheme("package");
                // Limits the overlay broadcast to changes for the "android" package, matched as a
                // literal.
                intentFilter.addDataSchemeSpecificPart("android", 0);
                app.registerReceiver(instance.scope, intentFilter, null, instance.mainHandler);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                WallpaperManager manager = (WallpaperManager) instance.lazyPrimaryIcon.getValue();
                Object colorsListener = instance.lazyLightIcon.getValue();
                Handler handler = instance.mainHandler;
                WallpaperUtils.addColorsChangedListener(manager, (WallpaperManager.OnColorsChangedListener) colorsListener, handler);
            } else {
                app.registerReceiver(
                        instance.scope,
                        new IntentFilter("android.intent.action.WALLPAPER_CHANGED"),
                        null,
                        instance.mainHandler
                );
            }

            // Published only after registration so other callers never see a holder without its
            // receiver.
            ThemedIconHolder.instance = instance;
        }

        ThemeChangeListener listener = new ThemeChangeListener();
        ArrayList list = instance.listeners;
        // The contains check relies on ThemeChangeListener's equals; without an equals override
        // each new instance differs and a listener is added on every call.
        if (!list.contains(listener)) {
            list.add(listener);
        }

        // Runs after the holder is published because initPaletteCompat reads
        // ThemedIconHolder.instance and the holder from CacheConfig.
        initPaletteCompat();
        DispatcherKind io = DispatcherKind.IO;
        // Preference syncing runs on the IO dispatcher, apart from the caller's thread.
        LauncherCoroutineWrapper.launch(ScopeFactory.wrapResult(io), null, null, new PrefsSyncCoroutine(userPrefs, io, null), 3);
    }
    public static final ThemeFlowProvider getDynamicColor() {
        HashSet set = App.activeSet;
        LauncherPreferences2 prefs = LauncherHelper.getSettingsRepository();
        ValueFlow flow = FontHelper.asFlow(prefs.workspaceQsbColor);
        CombinedFlow combined = FlowCombiner.combineFlows(themeStateFlow, flow);
        return new ThemeFlowProvider(combined, prefs, 7);
    }
    /**
     * Same combined sources as getThemeColorsAt; the trailing 1 instead of 0 selects a different
     * mapping in ThemeColorProvider for the given color.
     */
    public static final ThemeColorProvider getThemeColors(int defaultColor) {
        HashSet set = App.activeSet;
        LauncherPreferences2 prefs = LauncherHelper.getSettingsRepository();
        ValueFlow themedIconsFlow = FontHelper.asFlow(prefs.themedIcons);
        ValueFlow badgeColorFlow = FontHelper.asFlow(prefs.notificationBadgeColor);
        CombinedFlow combined = FlowCombiner.combineFlows(themeStateFlow, themedIconsFlow, badgeColorFlow);
        return new ThemeColorProvider(combined, prefs, defaultColor, 1);
    }
    public static final StageInvoker provideWallpaperState() {
        // The integer picks which projection of the shared theme state the invoker exposes; each
        // provide method uses a distinct value from 0 to 5.
        return new StageInvoker(themeStateFlow, 1);
    }
    public static final ThemeFlowProvider getFontTheme() {
        HashSet set = App.activeSet;
        LauncherPreferences2 prefs = LauncherHelper.getSettingsRepository();
        ValueFlow f1 = FontHelper.asFlow(prefs.showSearchBarColoredG);
        ValueFlow f2 = FontHelper.asFlow(prefs.showSearchBarOriginalG);
        ValueFlow f3 = FontHelper.asFlow(prefs.gIconQsbColor);
        CombinedFlow combined = FlowCombiner.combineFlows(themeStateFlow, f1, f2, f3);
        return new ThemeFlowProvider(combined, prefs, 8);
    }

    /**
     * Reads the application context's configuration, so an activity-level override of uiMode does
     * not change the result.
     */
    public static final boolean isSystemInDarkMode(android.content.Context context) {
        RuntimeIntrinsics.checkNotNullParameter(context, "<this>");
        android.content.Context appContext = context.getApplicationContext();
        android.content.res.Configuration config = appContext.getResources().getConfiguration();
        // UI_MODE_NIGHT_MASK against UI_MODE_NIGHT_YES
        return (config.uiMode & 0x30) == 0x20;
    }

    /**
     * Initialized once in the static block below; all providers share this single entry, so the
     * upstream combine runs once no matter how many consumers subscribe.
     */
    public static final ThemeStateEntry themeStateFlow;

    static {
        // Combines a listener-backed source with the icon theme key and theme style, so a change
        // in any of the three re-emits the shared state.
        ValueFlow f0 = FlowBuilders.createFlow(new ListenerRegistrationContinuation(2, null));
        HashSet set = App.activeSet;
        ValueFlow f1 = FontHelper.asFlow(LauncherHelper.getSettingsRepository().iconThemeKey);
        ValueFlow f2 = FontHelper.asFlow(LauncherHelper.getSettingsRepository().themeStyle);
        CombinedFlow combined = FlowCombiner.combineFlows(f0, f1, f2);
        DispatchContext dispatcher = ScopeFactory.wrapResult(DispatcherKind.IO);
        LauncherPredictionUtils defaultDispatcher = CoroutineDispatchers.sharedStart;
        PaintHolder ctx = LauncherUtils2.normalizeChannelResult(combined);
        // Replay of 1 keeps the latest theme state available to late subscribers without waiting
        // for the next emission.
        SharedFlowState sf = StateFlowFactory.createStateFlow(1, ctx.blendMode, (BufferOverflowMode) ctx.shadowPaint);
        FlowOperator operator = StateFlowFactory.defaultOperator;
        SuspendFunction block = (SuspendFunction) ctx.paint;
        StartMode mode;
        // Only the eager start strategy gets DEFAULT; any other strategy starts UNDISPATCHED, so
        // collection begins on the current thread up to its first suspension.
        if (defaultDispatcher.equals(CoroutineDispatchers.eagerStart)) {
            mode = StartMode.DEFAULT;
        } else {
            mode = StartMode.UNDISPATCHED;
        }
        LauncherCoroutine coroutine = new LauncherCoroutine(defaultDispatcher, block, sf, operator, null);
        ContextData merged = RuntimeIntrinsics.plusContext(dispatcher, (ContextData) ctx.velocityTracker);
        CoroutineHandle deferred;
        // mode is only ever DEFAULT or UNDISPATCHED here, so the lazy branch is not taken and the
        // eager handle is always used.
        if (mode == StartMode.LAZY) {
            deferred = new LazyCoroutine(merged, coroutine);
        } else {
            deferred = new EagerCoroutine(merged, true, 1);
        }
        CoroutineHandle job = deferred;
        job.start(mode, job, coroutine);
        SuspendingDelegate delegate = new SuspendingDelegate(sf);
        themeStateFlow = new ThemeStateEntry(3, delegate);
    }
    public static final StageInvoker provideSettingsFlow() {
        return new StageInvoker(themeStateFlow, 5);
    }

    public static final StageInvoker provideThemeMode() {
        return new StageInvoker(themeStateFlow, 3);
    }
    public static final ThemeColorProvider getThemeColorsAt(int resId2) {
        HashSet set = App.activeSet;
        LauncherPreferences2 prefs = LauncherHelper.getSettingsRepository();
        ValueFlow f1 = FontHelper.asFlow(prefs.themedIcons);
        ValueFlow f2 = FontHelper.asFlow(prefs.notificationBadgeColor);
        CombinedFlow combined = FlowCombiner.combineFlows(themeStateFlow, f1, f2);
        return new ThemeColorProvider(combined, prefs, resId2, 0);
    }
    public static final StageInvoker provideSystemTheme() {
        return new StageInvoker(themeStateFlow, 0);
    }
    /**
     * An explicit "dark" or "light" setting wins; any other value, null included, falls back to
     * the system night mode.
     */
    public static final boolean isDarkTheme(android.content.Context ctx) {
        RuntimeIntrinsics.checkNotNullParameter(ctx, "<this>");
        HashSet set = App.activeSet;
        String themeMode = (String) LauncherHelper.getSettingsRepository().darkMode.get();
        if (RuntimeIntrinsics.areEqual(themeMode, "dark")) {
            return true;
        }
        if (RuntimeIntrinsics.areEqual(themeMode, "light")) {
            return false;
        }
        return isSystemInDarkMode(ctx);
    }
    /**
     * Differs from createThemeProvider only in the trailing mode value 1 instead of 0.
     */
    public static final ThemeProvider createPreferenceState(android.content.Context context, boolean enabled) {
        RuntimeIntrinsics.checkNotNullParameter(context, "context");
        return new ThemeProvider(themeStateFlow, enabled, context, 1);
    }
    public static final ThemeFlowProvider getThemeOverlay() {
        HashSet set = App.activeSet;
        LauncherPreferences2 prefs = LauncherHelper.getSettingsRepository();
        ValueFlow f1 = FontHelper.asFlow(prefs.showSearchBarColoredG);
        ValueFlow f2 = FontHelper.asFlow(prefs.showSearchBarOriginalG);
        ValueFlow f3 = FontHelper.asFlow(prefs.gIconQsbDrawerColor);
        CombinedFlow combined = FlowCombiner.combineFlows(themeStateFlow, f1, f2, f3);
        return new ThemeFlowProvider(combined, prefs, 3);
    }
    public static final ThemeFlowProvider getWallpaperColors() {
        HashSet set = App.activeSet;
        LauncherPreferences2 prefs = LauncherHelper.getSettingsRepository();
        ValueFlow f1 = FontHelper.asFlow(prefs.drawerQsbColor);
        CombinedFlow combined = FlowCombiner.combineFlows(themeStateFlow, f1);
        return new ThemeFlowProvider(combined, prefs, 2);
    }
    public static final ThemeFlowProvider getWallpaperTheme() {
        HashSet set = App.activeSet;
        LauncherPreferences2 prefs = LauncherHelper.getSettingsRepository();
        ValueFlow f1 = FontHelper.asFlow(prefs.drawerScrollIndicator);
        CombinedFlow combined = FlowCombiner.combineFlows(themeStateFlow, f1);
        return new ThemeFlowProvider(combined, prefs, 4);
    }
    public static final ThemeProvider createThemeProvider(android.content.Context context, boolean enabled) {
        RuntimeIntrinsics.checkNotNullParameter(context, "context");
        return new ThemeProvider(themeStateFlow, enabled, context, 0);
    }
    public static final ContextFlowCollector createThemeController(android.content.Context context) {
        RuntimeIntrinsics.checkNotNullParameter(context, "context");
        HashSet set = App.activeSet;
        LauncherPreferences2 prefs = LauncherHelper.getSettingsRepository();
        ValueFlow f1 = FontHelper.asFlow(prefs.dockIndicatorColor);
        CombinedFlow combined = FlowCombiner.combineFlows(themeStateFlow, f1);
        return new ContextFlowCollector(combined, prefs, context);
    }
    public static final ThemeFlowProvider getDefaultTheme() {
        HashSet set = App.activeSet;
        LauncherPreferences2 prefs = LauncherHelper.getSettingsRepository();
        ValueFlow f1 = FontHelper.asFlow(prefs.defaultThemeKey);
        ValueFlow f2 = FontHelper.asFlow(prefs.drawerOpacityLevel);
        CombinedFlow combined = FlowCombiner.combineFlows(themeStateFlow, f1, f2);
        return new ThemeFlowProvider(combined, prefs, 0);
    }
    public static final ThemeFlowProvider getFolderIconTextColor() {
        HashSet set = App.activeSet;
        LauncherPreferences2 prefs = LauncherHelper.getSettingsRepository();
        ValueFlow f1 = FontHelper.asFlow(prefs.customFolderIconTextColor);
        CombinedFlow combined = FlowCombiner.combineFlows(themeStateFlow, f1);
        return new ThemeFlowProvider(combined, prefs, 6);
    }
    public static final StageInvoker provideThemeLocal() {
        return new StageInvoker(themeStateFlow, 4);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
