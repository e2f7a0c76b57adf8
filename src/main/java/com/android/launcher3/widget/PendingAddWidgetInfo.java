package com.android.launcher3.widget;

import android.appwidget.AppWidgetHostView;
import android.os.Bundle;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.LauncherAppWidgetProviderInfo;
import com.android.launcher3.PendingAddItemInfo;
import com.android.launcher3.WidgetProviderHolder;

/**
 * A widget on its way onto the home screen (Launcher3's PendingAddWidgetInfo): its provider with
 * its spans, the bind options, and the host view when it was bound ahead of the drop.
 */
public class PendingAddWidgetInfo extends PendingAddItemInfo {
    public final LauncherAppWidgetProviderInfo info;
    public AppWidgetHostView boundWidget;
    public Bundle bindOptions = null;

    public PendingAddWidgetInfo(LauncherAppWidgetProviderInfo info) {
        this.info = info;
        itemType = ItemInfo.ITEM_TYPE_APPWIDGET;
        user = info.getProfile();
        componentName = info.provider;
        spanX = info.spanX;
        spanY = info.spanY;
        minSpanX = info.minSpanX;
        minSpanY = info.minSpanY;
    }

    /** The widget's add flow: its bind and configure screens. */
    public WidgetProviderHolder getHandler() {
        return new WidgetProviderHolder(info);
    }
}
