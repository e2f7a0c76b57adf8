package com.android.launcher3;

import android.content.Context;

/**
 * What Launcher3's model writer hands its delete runnables (DispatchRunnable5 kinds 9 and 10): the
 * context whose resolver deletes the rows, and the in-memory model the items leave with them.
 */
public final class LauncherContext {
    public final Context context;
    public final ModelDbController dbController;

    public LauncherContext(Context context, ModelDbController dbController) {
        this.context = context;
        this.dbController = dbController;
    }
}
