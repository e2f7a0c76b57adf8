package com.android.launcher3;

import android.appwidget.AppWidgetProviderInfo;
import android.os.Bundle;

import com.android.launcher3.compat.AppWidgetManagerCompat;

import java.util.ArrayList;

/**
 * Binds a widget ahead of its drop while it is dragged (kind 7, Launcher3's
 * WidgetHostViewLoader bind runnable): a new widget id is taken from the launcher's widget host
 * and, when the launcher may bind widgets without asking, bound to the provider with the options;
 * the binder's inflation (its BindWidgetTask) is then posted. The id is kept in the binder either
 * way, so that a drag that ends without a drop frees it.
 * Made with (callbacks, query, matches), it is the app search's delivery (LauncherUtils2.doSearch posts
 * it on the search's handler): the matches go to the callbacks (INFERENCE: no first-commit body shows
 * it; Launcher3's search posts callbacks.onSearchResult(query, matches)).
 */
public final class BindOptionsTask implements Runnable {
    public final PendingWidgetBinder binder;
    public final AppWidgetProviderInfo providerInfo;
    public final Bundle options;
    public final int kind;
    public final SearchCallbacks callbacks;
    public final String query;
    public final ArrayList<PackageUserKey> matches;

    public BindOptionsTask(PendingWidgetBinder binder, AppWidgetProviderInfo providerInfo, Bundle options, int kind) {
        this.binder = binder;
        this.providerInfo = providerInfo;
        this.options = options;
        this.kind = kind;
        this.callbacks = null;
        this.query = null;
        this.matches = null;
    }

    public BindOptionsTask(SearchCallbacks callbacks, String query, ArrayList<PackageUserKey> matches) {
        this.binder = null;
        this.providerInfo = null;
        this.options = null;
        this.kind = 0;
        this.callbacks = callbacks;
        this.query = query;
        this.matches = matches;
    }

    @Override
    public void run() {
        if (callbacks != null) {
            callbacks.onSearchResults(query, matches);
            return;
        }
        Launcher launcher = binder.launcher;
        binder.appWidgetId = launcher.appWidgetHost.allocateAppWidgetId();
        if (AppWidgetManagerCompat.getInstance(launcher).bindAppWidgetIdIfAllowed(binder.appWidgetId,
                providerInfo, options)) {
            binder.handler.post(binder.bindTask);
        }
    }
}
