package com.android.launcher3;

import android.appwidget.AppWidgetHostView;

import com.android.launcher3.util.PendingRequestArgs;

/**
 * One runnable type whose meaning depends on caseId: 0 binds a widget (its kind 1, which resolves a
 * binder, was moved out verbatim as DispatchRunnableKinds: nothing creates it; the upload task it
 * also ran stands as TransportUploadRunnable).
 */
public final class DispatchRunnable implements Runnable {
    public final int index;
    public final int caseId;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public DispatchRunnable(int index, int caseId, Object target, Object payload, Object extra) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
        this.index = index;
        this.extra = extra;
    }

    /**
     * Widget-binding form; always uses case 0.
     */
    public DispatchRunnable(Launcher launcher, int appWidgetId, PendingRequestArgs args,
                            AppWidgetHostView view) {
        this.caseId = 0;
        this.target = launcher;
        this.index = appWidgetId;
        this.payload = args;
        this.extra = view;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 0:
                PendingRequestArgs args = (PendingRequestArgs) payload;
                AppWidgetHostView widgetView = (AppWidgetHostView) extra;
                Launcher launcher = (Launcher) target;
                // The widget is bound before the state change to overview.
                launcher.bindAppWidget(index, args, widgetView, null);
                launcher.stateManager.goToState(DragSource.overviewState);
                break;
        }
    }
}
