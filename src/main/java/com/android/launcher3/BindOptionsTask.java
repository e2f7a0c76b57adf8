package com.android.launcher3;

import android.appwidget.AppWidgetProviderInfo;
import android.os.Bundle;

import com.android.launcher3.compat.AppWidgetManagerCompat;

/**
 * Binds a widget ahead of its drop while it is dragged (kind 7, Launcher3's
 * WidgetHostViewLoader bind runnable): a new widget id is taken from the launcher's widget host
 * and, when the launcher may bind widgets without asking, bound to the provider with the options;
 * the binder's inflation (its BindWidgetTask) is then posted. The id is kept in the binder either
 * way, so that a drag that ends without a drop frees it.
 */
public final class BindOptionsTask implements Runnable {
    public final PendingWidgetBinder binder;
    public final AppWidgetProviderInfo providerInfo;
    public final Bundle options;
    public final int kind;

    public BindOptionsTask(PendingWidgetBinder binder, AppWidgetProviderInfo providerInfo, Bundle options, int kind) {
        this.binder = binder;
        this.providerInfo = providerInfo;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public void run() {
        Launcher launcher = binder.launcher;
        binder.appWidgetId = launcher.appWidgetHost.allocateAppWidgetId();
        if (AppWidgetManagerCompat.getInstance(launcher).bindAppWidgetIdIfAllowed(binder.appWidgetId,
                providerInfo, options)) {
            binder.handler.post(binder.bindTask);
        }
    }
}
