package com.android.launcher3;

import android.content.Context;

/** The launcher's process-wide components, built once over the application (App.lazyTwo). */
public final class LauncherComponents {
    public final Context context;
    /** The app model's load state; -1 asks for a reload from scratch. */
    public final AppModelState appModel = new AppModelState();

    public LauncherComponents(Context context) {
        this.context = context;
    }
}
