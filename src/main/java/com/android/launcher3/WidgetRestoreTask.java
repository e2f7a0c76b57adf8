package com.android.launcher3;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the views of restored widgets again once their provider is there (Launcher3's
 * DeferredWidgetRefresh): each of their views on the pages and the dock is taken off and the widget
 * is bound anew through the launcher's widget host.
 */
public final class WidgetRestoreTask implements Runnable {
    public final Workspace workspace;
    public final List<Object> widgets;
    public final WidgetHost host;

    public WidgetRestoreTask(Workspace workspace, List<Object> widgets, WidgetHost host) {
        this.workspace = workspace;
        this.widgets = widgets;
        this.host = host;
    }

    @Override
    public void run() {
        ArrayList<View> views = new ArrayList<>();
        workspace.mapOverItems(false, (info, view) -> {
            if (view instanceof LauncherWidgetHostView && widgets.contains(info)) {
                views.add(view);
            }
            return false;
        });
        ArrayList<ItemInfo> rebound = new ArrayList<>();
        for (View view : views) {
            ItemInfo info = (ItemInfo) view.getTag();
            workspace.pendingItemHandler.removeItem(view, info, false);
            rebound.add(info);
        }
        workspace.pendingItemHandler.bindItems(rebound, false);
    }
}
