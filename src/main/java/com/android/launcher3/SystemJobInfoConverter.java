/*
 * Holds scheduling settings fixed at construction: a component for SystemJobService, a Dispatcher
 * and a flag, with a static log tag created once.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {
    public static final String TAG = OverlayFlags.createTag("SystemJobInfoConverter");
    public final ComponentName componentName;
    public final Dispatcher dependencies;
    public final boolean flagValue;

    public SystemJobInfoConverter(Context context, Dispatcher dispatcher, boolean flagValue) {
        this.dependencies = dispatcher;
        // The component's package comes from the application context, whichever context the caller
        // passes.
        Context applicationContext = context.getApplicationContext();
        this.componentName = new ComponentName(applicationContext, SystemJobService.class);
        this.flagValue = flagValue;
    }
}
