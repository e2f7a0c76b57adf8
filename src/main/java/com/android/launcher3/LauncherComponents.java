package com.android.launcher3;

import android.content.Context;

/** The launcher's process-wide components, built once over the application (App.lazyTwo). */
public final class LauncherComponents {
    public final Context context;

    public LauncherComponents(Context context) {
        this.context = context;
    }
}
