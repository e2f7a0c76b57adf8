package com.android.launcher3;

import android.graphics.ColorMatrixColorFilter;
import android.graphics.Path;
import android.view.View;
import android.widget.LinearLayout;

/**
 * DispatchRunnable5's kinds 0, 4 and 8, moved out verbatim so that the merged class builds with kinds
 * 6, 9 and 10 (the preview row's child swap; Launcher3's model delete runnables). Nothing creates any
 * of them, and their pieces stand nowhere: kind 0 DataSnapshot, InstallTask.source,
 * HeaderList.onSnapshot (the built HeaderList has only applyTo); kind 4 ShapedIconState,
 * BindWidgetTask.payload as an icon state; kind 8 WidgetUpdateTask,
 * LauncherExecutors.backgroundExecutor, LauncherContext.bindWidget. Stays on the left-out list.
 */
public final class DispatchRunnable5LeftOut implements Runnable {

    // Selects which action run() performs on the three stored objects.
    public final int taskId;
    public final Object target;
    public final Object payload;
    public final Object callback;

    public DispatchRunnable5LeftOut(Object target, Object payload, Object callback, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                DataSnapshot current = ((InstallTask) this.target).source.getSnapshot();
                DataSnapshot response = (DataSnapshot) this.payload;
                // Identity check: the snapshot is delivered only while it is still the source's
                // current one, so a stale or null snapshot is dropped without notifying.
                if (response == current && current != null) {
                    HeaderList listener = (HeaderList) this.callback;
                    listener.onSnapshot(response);
                    return;
                }
                return;
            case 4:
                ShapedIconState iconState = (ShapedIconState) ((BindWidgetTask) this.target).payload;
                iconState.shapePath = (Path) this.payload;
                // The shape is marked ready before refresh() so the refresh sees the new path.
                iconState.shapeReady = true;
                if (((ItemInfo) this.callback).isDisabled()) {
                    // The disabled color filter is taken from a throwaway drawable switched to
                    // disabled.
                    FastBitmapDrawable fastBitmapDrawable = new FastBitmapDrawable(null, 0);
                    fastBitmapDrawable.setIsDisabled(true);
                    iconState.disabledFilter = (ColorMatrixColorFilter) fastBitmapDrawable.paint.getColorFilter();
                }
                iconState.refresh();
                return;
            case 8:
                LauncherContext launcherContext = (LauncherContext) this.target;
                WidgetHost widgetHost = (WidgetHost) this.payload;
                LauncherAppWidgetInfo launcherAppWidgetInfo = (LauncherAppWidgetInfo) this.callback;
                // The update task runs only with a host, an id above -100, and restore bit 1 clear
                // or bit 16 set; bindWidget runs either way.
                if (widgetHost != null && launcherAppWidgetInfo.appWidgetId > -100 && ((launcherAppWidgetInfo.restoreStatus & 1) == 0 || (launcherAppWidgetInfo.restoreStatus & 16) == 16)) {
                    new WidgetUpdateTask(widgetHost, launcherAppWidgetInfo).executeOnExecutor(LauncherExecutors.backgroundExecutor, new Void[0]);
                }
                launcherContext.bindWidget(launcherAppWidgetInfo);
                return;
        }
    }
}
