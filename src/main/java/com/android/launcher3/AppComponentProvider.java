package com.android.launcher3;

import android.content.Context;

import com.android.launcher3.compat.LauncherAppsCompat;

/**
 * The launcher's app-wide holder (one per process, made from the application context on the main
 * thread): the running launcher activity and the components it shares with the rest of the app.
 */
public final class AppComponentProvider {
    /** Builds the provider once (any kind but 15) and caches it. */
    public static final MainThreadInitializedObject INSTANCE = new MainThreadInitializedObject(new ObjectFactory(0));

    public final Context context;
    /** The running home activity: set by it in onCreate, cleared in onDestroy. */
    public Launcher launcher;
    /** The app icon cache (entries of the launchable activities, with the custom icons picked). */
    public final LauncherComponentsHolder componentsHolder;
    /** Draws widgets' pictures for their drag; holds the previews' cache database. */
    public final WidgetPreviewGenerator previewLoader;
    private IconsHandler iconsHandler;
    /** The favourites database's provider (SwitchedTask's launcher import creates its tables). */
    public final LauncherProvider launcherProvider;
    /** Hears of package changes of every user profile (registered with LauncherApps). */
    public final PackageListener packageListener;
    /** The launcher's model: binds items into the running launcher (ShortcutInstallHandler's queue). */
    public final LauncherModel model = new LauncherModel(this);
    /** The app's components (the per-folder settings). */
    public final AppComponent appComponent;
    /**
     * The app model's load state (the process-wide LauncherComponents.appModel): -1 marks it stale,
     * so the launcher loads its items and icons again (ReloadThemedIconLambda, IconPackLoadingTask).
     */
    public final AppModelState launcherState = LauncherHelper.getLauncherComponents().appModel;

    public AppComponentProvider(Context context) {
        this.context = context;
        componentsHolder = new LauncherComponentsHolder(context);
        previewLoader = new WidgetPreviewGenerator(context);
        launcherProvider = new LauncherProvider(context);
        packageListener = new PackageListener(context);
        appComponent = new AppComponent(context);
        LauncherAppsCompat.getInstance(context).launcherApps.registerCallback(packageListener);
    }

    /** The icon pack handler of this provider, made on first use (it loads the chosen pack). */
    public synchronized IconsHandler getIconsHandler() {
        if (iconsHandler == null) {
            iconsHandler = new IconsHandler(context, componentsHolder);
        }
        return iconsHandler;
    }

    /**
     * The app model's load state (launcherState), as IconPackLoadingTask reaches it
     * (host.iconNames): -1 after an icon pack load marks it stale, so the launcher loads again.
     */
    public AppModelState getIconNames() {
        return launcherState;
    }

    /** The provider, created on first use. */
    public static AppComponentProvider getInstance(Context context) {
        return (AppComponentProvider) INSTANCE.createDeviceProfile(context);
    }

    /**
     * The provider, created on first use from the application (the gesture actions reach the
     * running launcher through it, also when started before the home screen).
     */
    public static AppComponentProvider getComponents() {
        return getInstance(LauncherHelper.getApp());
    }

    /** The provider if it was created, else null. */
    public static AppComponentProvider getInstance() {
        return (AppComponentProvider) INSTANCE.getValue();
    }

    /** The device's grid profile (rows, columns, icon sizes and the two device profiles). */
    public static GridProfile getGridProfile(Context context) {
        return (GridProfile) GridProfile.DEFAULT_INTERPOLATOR.createDeviceProfile(context);
    }

    /** The device's grid profile, which the iconography pages' preview row (DispatchLambda kind 8) sizes its icons by. */
    public GridProfile layoutProvider() {
        return getGridProfile(context);
    }

    /** The device profile of the context's orientation (AppLaunchActivity's; inferred: the one the launcher takes). */
    public DeviceProfile createComponent(Context context) {
        return layoutProvider().getProfileForOrientation(context);
    }

}
