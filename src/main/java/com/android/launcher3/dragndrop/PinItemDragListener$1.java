package com.android.launcher3.dragndrop;

import com.android.launcher3.LauncherAppWidgetProviderInfo;
import com.android.launcher3.ParcelItemHolder;
import com.android.launcher3.WidgetProviderHolder;
import com.android.launcher3.widget.PendingAddWidgetInfo;

/**
 * The widget a pin request drags (Launcher3's anonymous PendingAddWidgetInfo in PinItemDragListener):
 * its add flow is the pin request's, which needs no configure screen and accepts the request when
 * the widget is bound.
 */
public final class PinItemDragListener$1 extends PendingAddWidgetInfo {
    public final PinItemDragListener listener;
    public final ParcelItemHolder flowHandler;

    public PinItemDragListener$1(PinItemDragListener listener, LauncherAppWidgetProviderInfo info,
            ParcelItemHolder flowHandler) {
        super(info);
        this.listener = listener;
        this.flowHandler = flowHandler;
    }

    @Override
    public WidgetProviderHolder getHandler() {
        return flowHandler;
    }
}
