package projekt.launcher;

import android.app.ActivityThread;
import android.app.Application;
import android.content.IntentFilter;

import com.android.launcher3.ComposeUtils;
import com.android.launcher3.ConstantField;
import com.android.launcher3.CoroutineLauncher;
import com.android.launcher3.DeferredInit;
import com.android.launcher3.DispatcherProvider;
import com.android.launcher3.Intrinsics;
import com.android.launcher3.LauncherCallback;
import com.android.launcher3.LauncherHelper;
import com.android.launcher3.LauncherPreferences;
import com.android.launcher3.LauncherPreferences2;
import com.android.launcher3.LayoutHelper;
import com.android.launcher3.LazyState;
import com.android.launcher3.ResultKt;
import com.android.launcher3.SesameCallback;
import com.android.launcher3.StartupBlock;
import com.android.launcher3.StartupConfig;
import com.android.launcher3.StartupRegistry;
import com.android.launcher3.StateFactory;
import com.android.launcher3.StateInit;
import com.android.launcher3.SystemEventReceiver;
import com.android.launcher3.TaskDispatcher;

import java.util.ArrayList;
import java.util.HashSet;

import ninja.sesame.lib.bridge.v1.SesameFrontend;

public final class App extends Application {
    public static App instance;
    public static StartupConfig config;
    public static final HashSet pendingPackages;
    public boolean isReady;
    public final SystemEventReceiver packageReceiver = new SystemEventReceiver(0);
    public final LazyState iconSizeLazy = StateFactory.createState(-1);
    public final ConstantField lazyHandler = ComposeUtils.stateOf(new DeferredInit(0, this));
    public static final ConstantField lazyOne = ComposeUtils.stateOf(new StateInit(0));
    public static final ConstantField lazyTwo = ComposeUtils.stateOf(new StateInit(1));
    public static final ConstantField lazyThree = ComposeUtils.stateOf(new StateInit(2));

    static {
        new LauncherHelper(25);
        pendingPackages = new HashSet<>();
    }

    public static LauncherPreferences2 getIconHelper() {
        // A fresh helper is built on every call from the current process application, and the call
        // fails if that application is null.
        Application currentApplication = ActivityThread.currentApplication();
        Intrinsics.checkNotNullExpressionValue(currentApplication, "currentApplication(...)");
        return new LauncherPreferences2(currentApplication);
    }

    public static final LauncherPreferences2 getGlobalHelper() {
        return LauncherHelper.getSettingsRepository();
    }

    public static LayoutHelper getLayoutHelper() {
        Application currentApplication = ActivityThread.currentApplication();
        Intrinsics.checkNotNullExpressionValue(currentApplication, "currentApplication(...)");
        return new LayoutHelper(currentApplication);
    }

    public static LauncherPreferences getDbHelper() {
        Application currentApplication = ActivityThread.currentApplication();
        Intrinsics.checkNotNullExpressionValue(currentApplication, "currentApplication(...)");
        return new LauncherPreferences(currentApplication);
    }

    @Override
    public final void onCreate() {
        // Attaching happens before super.onCreate so the helper is bound before anything else
        // starts.
        LauncherHelper.attach(this);
        super.onCreate();
        ArrayList entries = StartupRegistry.entries;
        // Startup entries are initialized with the settings repository after attach, since the
        // repository comes from the attached helper.
        StartupRegistry.initialize(this, LauncherHelper.getSettingsRepository());
        StartupConfig startupConfig = new StartupConfig();
        startupConfig.setCallback(new LauncherCallback(25));
        LauncherHelper.applyConfig(startupConfig);
        // Clears packages left over in the static set, because it lives as long as the process,
        // not the application object.
        pendingPackages.clear();
        SesameFrontend.init(this, new SesameCallback());
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.PACKAGE_ADDED");
        filter.addAction("android.intent.action.PACKAGE_CHANGED");
        filter.addAction("android.intent.action.PACKAGE_REMOVED");
        filter.addAction("android.intent.action.PACKAGE_REPLACED");
        // Package broadcasts carry a package: URI, so without this data scheme the filter would
        // match none of them.
        filter.addDataScheme("package");
        // This receiver is kept in a field, unlike the connectivity one, which is created inline
        // and not kept.
        registerReceiver(packageReceiver, filter);
        registerReceiver(new SystemEventReceiver(1), new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        TaskDispatcher sharedDispatcher = TaskDispatcher.SHARED;
        TaskDispatcher dispatcher = DispatcherProvider.getDispatcher();
        // Start the startup block in a scope bound to the dispatcher
        CoroutineLauncher.launch(ResultKt.UzUcSWBXvXlPfBbJf8Ms6Umbl(dispatcher), null, null,
                new StartupBlock(dispatcher, null), 3);
    }

    /**
     * Reads the lazy state, which starts at -1 until a real size is set.
     */
    public final int getIconSize() {
        return ((Number) this.iconSizeLazy.getValue()).intValue();
    }
}
