/*
 * Starts the launcher process. onCreate first registers the app with LauncherHelper and sets up
 * the theme and the WorkManager worker factory. It then clears the static pending-package set,
 * connects SesameBridge, registers receivers for package and connectivity broadcasts, and launches
 * a startup block on the IO dispatcher. Static getters build helper objects from
 * ActivityThread.currentApplication() on each call. The icon size lives in Compose state that
 * starts at -1.
 */
package projekt.launcher;

import android.app.ActivityThread;
import android.app.Application;
import android.content.IntentFilter;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.work.Configuration;

import com.android.launcher3.CoroutineLauncher;
import com.android.launcher3.DeferredInit;
import com.android.launcher3.InitCompleteBroadcaster;
import com.android.launcher3.LauncherCallback;
import com.android.launcher3.LauncherComponents;
import com.android.launcher3.LauncherHelper;
import com.android.launcher3.LauncherPreferences;
import com.android.launcher3.LauncherPreferences2;
import com.android.launcher3.PreferencesHolder;
import com.android.launcher3.SesameBridge;
import com.android.launcher3.StartupBlock;
import com.android.launcher3.ThemeStateHolder;
import com.android.launcher3.StateInit;
import com.android.launcher3.SystemEventReceiver;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class App extends Application implements Configuration.Provider {
    public static App instance;
    public static Configuration config;
    public static final HashSet pendingPackages;
    public static PreferencesHolder prefsHolder;
    public boolean isReady;
    public final SystemEventReceiver packageReceiver = new SystemEventReceiver(0);
    /**
     * With the structural equality policy, writing a value equal to the current one does not count
     * as a change.
     */
    public final MutableState iconSizeLazy = SnapshotStateKt.mutableStateOf(-1, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * DeferredInit, given this application, runs only on the first access of lazyHandler, not at
     * construction.
     */
    public final Lazy lazyHandler = LazyKt.lazy(new DeferredInit(0, this));
    /**
     * The three static lazies each get their own StateInit argument, 0, 1 or 2, and each is built
     * on first access.
     */
    public static final Lazy lazyOne = LazyKt.lazy(new StateInit(0));
    public static final Lazy lazyTwo = LazyKt.lazy(new StateInit(1));
    public static final Lazy lazyThree = LazyKt.lazy(new StateInit(2));

    static {
        // The new instance is not stored, so only the work its constructor does counts.
        new LauncherHelper(25);
        pendingPackages = new HashSet<>();
    }

    /**
     * Each call makes a new LauncherPreferences2, while getGlobalHelper asks LauncherHelper for
     * one. checkNotNullExpressionValue throws NullPointerException if there is no current
     * application yet.
     */
    public static LauncherPreferences2 getIconHelper() {
        Application currentApplication = ActivityThread.currentApplication();
        Intrinsics.checkNotNullExpressionValue(currentApplication, "currentApplication(...)");
        return new LauncherPreferences2(currentApplication);
    }

    public static final LauncherPreferences2 getGlobalHelper() {
        return LauncherHelper.getLauncherPreferences2();
    }

    public static LauncherComponents getLayoutHelper() {
        Application currentApplication = ActivityThread.currentApplication();
        Intrinsics.checkNotNullExpressionValue(currentApplication, "currentApplication(...)");
        return new LauncherComponents(currentApplication);
    }

    public static LauncherPreferences getDbHelper() {
        Application currentApplication = ActivityThread.currentApplication();
        Intrinsics.checkNotNullExpressionValue(currentApplication, "currentApplication(...)");
        return new LauncherPreferences(currentApplication);
    }

    @Override
    public final void onCreate() {
        // This comes before every other step, because later lines in this method call into
        // LauncherHelper.
        LauncherHelper.setApp(this);
        super.onCreate();
        ArrayList entries = ThemeStateHolder.listeners;
        ThemeStateHolder.initTheme(this, LauncherHelper.getLauncherPreferences2());
        // The builder gets a LauncherCallback worker factory and is handed to
        // LauncherHelper.applyConfig instead of being built here.
        Configuration.Builder startupConfig = new Configuration.Builder();
        startupConfig.setWorkerFactory(new LauncherCallback(25));
        LauncherHelper.applyConfig(startupConfig);
        // The static set is emptied before the package receivers are registered, so it starts
        // empty before any package broadcast can arrive.
        pendingPackages.clear();
        SesameBridge.connect(this, new InitCompleteBroadcaster());
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.PACKAGE_ADDED");
        filter.addAction("android.intent.action.PACKAGE_CHANGED");
        filter.addAction("android.intent.action.PACKAGE_REMOVED");
        filter.addAction("android.intent.action.PACKAGE_REPLACED");
        // Package broadcasts carry a package: data URI, and the actions above would not match
        // without this scheme.
        filter.addDataScheme("package");
        registerReceiver(packageReceiver, filter);
        // A second receiver, built with argument 1, is created inline and not kept in a field.
        registerReceiver(new SystemEventReceiver(1), new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        // The block is given the IO dispatcher and also runs on it, so onCreate returns without
        // waiting for it.
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Start the startup block in a scope bound to the dispatcher
        CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(dispatcher), null, null,
                new StartupBlock(dispatcher, null), 3);
    }

    /** The WorkManager configuration set in onCreate (WorkManager asks the application for it). */
    @Override
    public final Configuration getWorkManagerConfiguration() {
        return config;
    }

    public final int getIconSize() {
        // The stored state value is unboxed; it stays -1 until something writes a size.
        return ((Number) this.iconSizeLazy.getValue()).intValue();
    }
}
