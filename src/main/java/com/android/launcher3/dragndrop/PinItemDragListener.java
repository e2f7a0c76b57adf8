/*
 * Turns a platform pin request for a shortcut or an app widget into a pending launcher item that
 * can be dragged onto the workspace. createDragObject picks the item type from the request type,
 * tags a plain view with that item and wraps it in a drag object. For widget requests it also
 * attaches any preview RemoteViews from the request extras. Drag start is refused unless the
 * request is a pin item request, and detaching cancels the held cancellation signal.
 */
package com.android.launcher3.dragndrop;

import android.appwidget.AppWidgetManager;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.CancellationSignal;
import android.view.DragEvent;
import android.view.View;
import android.widget.RemoteViews;

import com.android.launcher3.AndroidApiCompat;
import com.android.launcher3.DragObject;
import com.android.launcher3.ItemViewHolder;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherAppWidgetProviderInfo;
import com.android.launcher3.PendingAddItemInfo;
import com.android.launcher3.ParcelItemHolder;
import com.android.launcher3.PendingItemInfo;
import com.android.launcher3.PlatformApi;
import com.android.launcher3.ShortcutPinHelper;
import com.android.launcher3.WidgetItemInfo;
import com.android.launcher3.widget.PendingAddShortcutInfo;

/** Handles drag and drop of widgets and shortcuts from pin request into the Launcher */
public final class PinItemDragListener extends PendingItemInfo {

    public static final int DEFAULT_FLAGS = 0;

    public final LauncherApps.PinItemRequest pinItemRequest;
    /**
     * Created with the listener and cancelled in detach.
     */
    public final CancellationSignal cancellationSignal;

    public PinItemDragListener(LauncherApps.PinItemRequest pinItemRequest, Rect previewBounds,
            int previewBitmapWidth, int previewViewWidth) {
        super(previewBounds, previewBitmapWidth, previewViewWidth);
        this.pinItemRequest = pinItemRequest;
        cancellationSignal = new CancellationSignal();
    }

    @Override
    public final boolean onDragStart(DragEvent dragEvent) {
        // Short-circuits, so the base drag start never runs for a request that is not a pin item
        // request.
        return AndroidApiCompat.isPinItemRequest(pinItemRequest) && super.onDragStart(dragEvent);
    }

    @Override
    public final void onBindView(View dropTarget, ItemInfo item, WidgetItemInfo pinInfo,
            WidgetItemInfo dropInfo) {
        dropInfo.container = 10;
    }

    @Override
    public final void detach() {
        super.detach();
        cancellationSignal.cancel();
    }

    @Override
    public final boolean handleDragStart(final Launcher launcher, boolean justLongClick) {
        super.handleDragStart(launcher, justLongClick);
        // Returns false whatever the base call did.
        return false;
    }

    /** The base's holder is the drag object's view, whose tag is the pending item (the drag itself starts from createDragObject). */
    @Override
    public final ItemViewHolder createViewHolder() {
        return new ItemViewHolder(createDragObject().previewView);
    }

    @Override
    public final DragObject createDragObject() {
      PendingAddItemInfo widgetInfo;
        // Any request type other than shortcut takes the widget branch.
        if (AndroidApiCompat.getRequestType(pinItemRequest) == LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT) {
            widgetInfo = new PendingAddShortcutInfo(
                    new ShortcutPinHelper(pinItemRequest, launcher));
        } else {
            LauncherAppWidgetProviderInfo providerInfo = LauncherAppWidgetProviderInfo.fromProviderInfo(launcher,
                PlatformApi.getPinWidgetProviderInfo(pinItemRequest, launcher)
            );
            ParcelItemHolder itemHolder = new ParcelItemHolder(providerInfo, pinItemRequest);
            widgetInfo = new PinItemDragListener$1(this, providerInfo, itemHolder);
        }

        // Each call builds a fresh view and item, so each view holder wraps its own.
        View view = new View(launcher);
        view.setTag(widgetInfo);

        DragObject dragObject = new DragObject(view);
        // Only widget requests carry a preview; shortcut drag objects keep their default
        // remoteViews.
        if (AndroidApiCompat.getRequestType(pinItemRequest) == LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET) {
            BaseBundle pinRequestExtras = PlatformApi.getPinRequestExtras(pinItemRequest);
            RemoteViews remoteViews = null;
            // Missing extras or a preview of another type leave remoteViews null, since instanceof
            // is false for null.
            if (pinRequestExtras != null
                    && pinRequestExtras.get(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW) instanceof RemoteViews) {
                remoteViews = (RemoteViews) pinRequestExtras.get(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW);
            }
            dragObject.remoteViews = remoteViews;
        }
        return dragObject;
    }
}
