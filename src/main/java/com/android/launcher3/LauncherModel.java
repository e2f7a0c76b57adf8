package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

/**
 * The launcher's model as ShortcutInstallHandler drives it (Launcher3's LauncherModel): its
 * callbacks are the running home activity (null while none runs), and items it is given are bound
 * into it on the main thread.
 */
public final class LauncherModel {
    private final AppComponentProvider app;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public LauncherModel(AppComponentProvider app) {
        this.app = app;
    }

    public Launcher getCallbacks() {
        return app.launcher;
    }

    /** Hands the update to the running launcher on the main thread; dropped if none runs then. */
    public void bindItems(ItemsUpdate update) {
        mainHandler.post(() -> {
            Launcher launcher = getCallbacks();
            if (launcher != null) {
                update.bindTo(launcher);
            }
        });
    }
}
