package com.android.launcher3;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.DragEvent;
import android.view.View;

/**
 * A drag of one pending item from another app onto the home screen (Launcher3's
 * BaseItemDragListener): the item's preview bounds in the source app, and the item itself, which
 * the subclass makes (createViewHolder) when the drag starts: its picture is dragged from where the
 * system drag started (DragObject.prepareAndDraw). Let go over the workspace, the item is added at
 * the cell under it.
 */
public abstract class PendingItemInfo extends DragListener {
    public final Rect previewRect;
    public final int previewBitmapWidth;
    public final int previewViewWidth;
    /** The launcher, once attached. */
    public Context context;

    public PendingItemInfo(Rect previewRect, int previewBitmapWidth, int previewViewWidth) {
        this.previewRect = previewRect;
        this.previewBitmapWidth = previewBitmapWidth;
        this.previewViewWidth = previewViewWidth;
    }

    @Override
    public void attach(Launcher launcher, com.android.launcher3.dragndrop.DragController dragController) {
        super.attach(launcher, dragController);
        context = launcher;
    }

    /**
     * The launcher takes the drag (Launcher3's BaseItemDragListener.init): its open popups close,
     * and this listener is attached and set on its drag layer. Returns whether the launcher should
     * animate in (never, here).
     */
    public boolean handleDragStart(Launcher launcher, boolean alreadyOnHome) {
        AbstractFloatingView.closeAllOpenViews(launcher, alreadyOnHome);
        attach(launcher, launcher.dragController);
        launcher.dragLayer.setOnDragListener(this);
        return false;
    }

    /** A view whose tag is the pending item that the drag carries. */
    public abstract ItemViewHolder createViewHolder();

    /** What draws and starts the drag (Launcher3's createDragHelper): by default the holder's view's. */
    public DragObject createDragObject() {
        return new DragObject(createViewHolder().view);
    }

    /** Fills in the log target of a drop (where the item came from). */
    public abstract void onBindView(View view, ItemInfo itemInfo, WidgetItemInfo target, WidgetItemInfo targetParent);

    @Override
    public boolean onDragStart(DragEvent event) {
        BindSession options = new BindSession();
        options.target = new Point((int) event.getX(), (int) event.getY());
        createDragObject().prepareAndDraw(new Rect(previewRect), previewBitmapWidth,
                previewViewWidth, options.target, null, options);
        return true;
    }
}
