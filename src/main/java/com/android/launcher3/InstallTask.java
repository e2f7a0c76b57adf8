package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

/**
 * A job of the launcher's model that runs on a background thread against the model's data
 * (Launcher3's BaseModelUpdateTask): the app state, the home-screen items and the apps list. What it
 * changes it hands to the running launcher as HeaderList changes, on the main thread.
 */
public abstract class InstallTask implements Runnable {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AppComponentProvider app;
    private ModelDbController dataModel;
    private AllAppsList apps;

    /** Gives the job the model's data it runs against. */
    public void init(AppComponentProvider app, ModelDbController dataModel, AllAppsList apps) {
        this.app = app;
        this.dataModel = dataModel;
        this.apps = apps;
    }

    @Override
    public final void run() {
        update(app, dataModel, apps);
    }

    public abstract void update(AppComponentProvider provider, ModelDbController db, AllAppsList apps);

    /** Applies the change to the launcher that runs when it is posted, if it still runs then. */
    public void apply(HeaderList task) {
        Launcher callbacks = app.model.getCallbacks();
        mainHandler.post(() -> {
            Launcher current = app.model.getCallbacks();
            if (current != null && current == callbacks) {
                task.applyTo(current);
            }
        });
    }
}
