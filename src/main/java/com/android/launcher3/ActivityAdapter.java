/*
 * Adapts one LauncherActivity to several host interfaces by forwarding each lookup to it. The
 * fields activity, host and appContext all hold that same activity. View lookups, view model,
 * lifecycle snapshot and result are read from the activity on every call rather than cached.
 */
package com.android.launcher3;

import android.os.Handler;
import android.view.View;
import android.view.Window;

public final class ActivityAdapter extends ContinuationIntercepter implements LocalValue, ResultSupplier, ViewHost, ActivityHost {
    public final LauncherActivity activity;
    public final ModelStore store;
    public final LauncherActivity host;
    public final LauncherActivity appContext;
    public final Handler handler;

    public ActivityAdapter(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
        // new Handler() binds to the Looper of the constructing thread, so the adapter must be
        // built on a thread that has one.
        Handler handler = new Handler();
        this.store = new ModelStore();
        this.host = launcherActivity;
        this.appContext = launcherActivity;
        this.handler = handler;
    }

    /**
     * Returns the activity's own viewModelStore, not the ModelStore held in the store field.
     */
    @Override
    public final ViewModelStore getStore() {
        return this.activity.viewModelStore;
    }

    @Override
    public final ViewModel getViewModel() {
        return this.activity.getViewModel();
    }

    @Override
    public final Snapshot getLifecycle() {
        return this.activity.snapshot;
    }

    @Override
    public final View findView(int i) {
        return this.activity.findViewById(i);
    }

    @Override
    public final boolean hasDecorView() {
        Window window = this.activity.getWindow();
        // peekDecorView only reports an existing decor view and does not create one, so this stays
        // false until the window has built it.
        return !(window == null || window.peekDecorView() == null);
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final ResultType getResult() {
        return this.activity.getResult();
    }
}
