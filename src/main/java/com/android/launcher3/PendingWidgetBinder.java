/*
 * Prepares binding for a widget being added during a drag and undoes that work on cancel. onEvent
 * builds size-range options from the item's span; a provider with a configure activity only gets
 * them stored on the item, other providers get a bind-options task posted with a bind task kept
 * beside it. onCancel removes the drag listener and both pending tasks, then releases the held
 * widget id and any bound host view.
 */
package com.android.launcher3;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.android.launcher3.widget.PendingAddWidgetInfo;

public final class PendingWidgetBinder implements ActionCallback {
    public BindWidgetTask bindTask = null;
    public final Handler handler;
    public final PendingAddWidgetInfo info;
    public final Launcher launcher;
    public final View view;
    public BindOptionsTask widgetTask = null;
    /**
     * -1 means no widget id is held; onCancel deletes any other value from the host.
     */
    public int appWidgetId = -1;

    public PendingWidgetBinder(Launcher launcher, View view) {
        this.launcher = launcher;
        // The no-argument Handler uses the constructing thread's Looper, so this must be built on
        // a thread that has one; posted tasks run there.
        this.handler = new Handler();
        this.view = view;
        this.info = (PendingAddWidgetInfo) view.getTag();
    }

    public static Bundle createBindOptions(Context context, PendingAddWidgetInfo pendingAddWidgetInfo) {
        Rect rect = new Rect();
        // The rect's left, top, right and bottom are read below as min width, min height, max
        // width and max height.
        AppWidgetResizeFrame.getWidgetSizeRanges(context, pendingAddWidgetInfo.spanX, pendingAddWidgetInfo.spanY, rect);
        Rect defaultPaddingForWidget = AppWidgetHostView.getDefaultPaddingForWidget(context, pendingAddWidgetInfo.componentName, null);
        float density = context.getResources().getDisplayMetrics().density;
        // Padding converted to dp so it can be subtracted from the dp size ranges
        int horizontalPadding = (int) ((defaultPaddingForWidget.left + defaultPaddingForWidget.right) / density);
        int verticalPadding = (int) ((defaultPaddingForWidget.top + defaultPaddingForWidget.bottom) / density);
        Bundle bundle = new Bundle();
        // Example: 16 px of side padding at density 2.0 gives 8 dp, so a minimum width of 100
        // becomes 92; the division truncates toward zero.
        bundle.putInt("appWidgetMinWidth", rect.left - horizontalPadding);
        bundle.putInt("appWidgetMinHeight", rect.top - verticalPadding);
        bundle.putInt("appWidgetMaxWidth", rect.right - horizontalPadding);
        bundle.putInt("appWidgetMaxHeight", rect.bottom - verticalPadding);
        return bundle;
    }

    @Override
    public final void onEvent(RevealAnimator revealAnimator, BindSession bindSession) {
        PendingAddWidgetInfo pendingAddWidgetInfo = this.info;
        AppWidgetProviderInfo providerInfo = pendingAddWidgetInfo.info;
        // Providers whose class name starts with this prefix get no options and no tasks.
        if (providerInfo.provider.getClassName().startsWith("#custom-widget-")) {
            return;
        }
        Bundle createBindOptions = createBindOptions(this.launcher, pendingAddWidgetInfo);
        if (pendingAddWidgetInfo.getHandler().hasConfigureActivity()) {
            // Only stored on the item; nothing is posted, so onCancel has no task to remove for
            // this case.
            pendingAddWidgetInfo.bindOptions = createBindOptions;
            return;
        }
        BindOptionsTask bindOptionsTask = new BindOptionsTask(this, providerInfo, createBindOptions, 7);
        this.widgetTask = bindOptionsTask;
        // Both tasks are stored before posting so onCancel can cancel either one.
        this.bindTask = new BindWidgetTask(24, this, providerInfo, false);
        this.handler.post(bindOptionsTask);
    }

    @Override
    public final void onCancel() {
        Launcher launcher = this.launcher;
        launcher.dragController.removeDragListener(this);
        Handler handler = this.handler;
        handler.removeCallbacks(this.widgetTask);
        handler.removeCallbacks(this.bindTask);
        int widgetId = this.appWidgetId;
        // Reset to -1 after deleting so a repeated onCancel does not delete the same id twice.
        if (widgetId != -1) {
            launcher.appWidgetHost.deleteAppWidgetId(widgetId);
            this.appWidgetId = -1;
        }
        PendingAddWidgetInfo pendingAddWidgetInfo = this.info;
        AppWidgetHostView appWidgetHostView = pendingAddWidgetInfo.boundWidget;
        if (appWidgetHostView != null) {
            launcher.dragLayer.removeView(appWidgetHostView);
            // The host view is detached from the drag layer before its id is released and the
            // reference cleared.
            launcher.appWidgetHost.deleteAppWidgetId(pendingAddWidgetInfo.boundWidget.getAppWidgetId());
            pendingAddWidgetInfo.boundWidget = null;
        }
    }
}
