/*
 * Drag preview for an item being added from a picker, which is either a widget or a shortcut.
 * prepareAndDraw estimates the item's workspace size, builds the drag bitmap and its scale, and
 * adjusts the source rect. It then makes this object the workspace's drag outline provider and
 * starts the drag. toOutlineBitmap later reuses that estimated size to fit the preview into an
 * alpha-only outline, and defers to the base class while no size is set.
 */
package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RemoteViews;

import com.android.launcher3.dragndrop.LivePreviewWidgetCell;
import com.android.launcher3.widget.PendingAddShortcutInfo;
import com.android.launcher3.widget.PendingAddWidgetInfo;

import projekt.launcher.R;

public final class DragObject extends DragPreviewBase {

    /**
     * Read from the view's tag at construction, so the view must carry a PendingAddItemInfo or the
     * cast fails.
     */
    public final PendingAddItemInfo itemInfo;
    /**
     * Estimated workspace width and height in pixels, assigned by prepareAndDraw and null until
     * then.
     */
    public int[] size;
    public RemoteViews remoteViews;

    public DragObject(final View view) {
        super(view);
        this.itemInfo = (PendingAddItemInfo) view.getTag();
    }

    /**
     * The bitmap is scaled uniformly to fit the size minus outlinePadding, then centered. For size
     * 400x200, padding 20 and a 300x300 bitmap, scale is min(380/300, 180/300) = 0.6, which gives
     * 180x180 offset by (110, 10).
     */
    @Override
    public final Bitmap toOutlineBitmap(Bitmap bitmap) {
        if (!(this.itemInfo instanceof PendingAddShortcutInfo)) {
            final int[] size = this.size;
            if (size != null) {
                final int width = size[0];
                final int height = size[1];
                final Bitmap outline = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
                final Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                final int padding = outlinePadding;
                final float scale = Math.min((float) (width - padding) / bitmap.getWidth(),
                        (float) (height - padding) / bitmap.getHeight());
                final int scaledWidth = (int) (bitmap.getWidth() * scale);
                final int scaledHeight = (int) (scale * bitmap.getHeight());
                final Rect dst = new Rect(0, 0, scaledWidth, scaledHeight);
                // center the scaled preview inside the outline
                dst.offset((width - scaledWidth) / 2, (height - scaledHeight) / 2);
                // Bitmap filtering smooths the downscaled bitmap.
                new Canvas(outline).drawBitmap(bitmap, src, dst, new Paint(Paint.FILTER_BITMAP_FLAG));
                return outline;
            }
        }
        return super.toOutlineBitmap(bitmap);
    }

    /**
     * src is changed in place. point is the origin added to src's top-left corner, and widgets and
     * shortcuts differ in the extra point and rect passed to startDrag.
     */
    public final void prepareAndDraw(final Rect src, final int width, final int height, Point point, final DragOrigin rect, final BindSession options) {
        Bitmap bitmap;
        float scale;
        Point point2;
        Rect rect2;
        final View view = this.previewView;
        final Launcher launcher = Launcher.getLauncher(view.getContext());
        final AppComponentProvider app = AppComponentProvider.getInstance(launcher);
        final Workspace workspace = launcher.workspace;
        final PendingAddItemInfo itemInfo = this.itemInfo;
        this.size = workspace.estimateItemSize(itemInfo);
        if (itemInfo instanceof PendingAddWidgetInfo) {
            final PendingAddWidgetInfo pendingAddWidgetInfo = (PendingAddWidgetInfo) itemInfo;
            // Preview width is capped at 1.25 times the view width and at the estimated width:
            // width 200 and size[0] 300 give 250.
            final int desiredWidth = Math.min((int) (1.25f * width), this.size[0]);
            final int[] previewSize = new int[1];
            final RemoteViews remoteViews = this.remoteViews;
            final Bitmap icon;
            if (remoteViews != null) {
                icon = LivePreviewWidgetCell.renderPreview(launcher, remoteViews, pendingAddWidgetInfo.info, desiredWidth, previewSize);
            } else {
                icon = null;
            }
            if (icon != null) {
                bitmap = icon;
            } else {
                bitmap = app.previewLoader.generateWidgetPreview(launcher, pendingAddWidgetInfo.info, desiredWidth, null, previewSize);
            }
            final int previewWidth = previewSize[0];
            // A narrower preview trims src equally on both sides, and when the view is wider than
            // tall the trim shrinks by height/width. For example, width 200, height 100 and
            // preview 120 give left 40, which becomes 20.
            if (previewWidth < width) {
                int left = (width - previewWidth) / 2;
                if (width > height) {
                    left = left * height / width;
                }
                src.left += left;
                src.right -= left;
            }
            scale = (float) src.width() / bitmap.getWidth();
            launcher.dragController.addDragListener(new PendingWidgetBinder(launcher, view));
            point2 = null;
            rect2 = null;
        } else {
            // Any item that is not a widget is handled as a shortcut: its full-resolution icon
            // becomes a default bitmap, and the factory is recycled afterwards.
            final Drawable fullResIcon = ((PendingAddShortcutInfo) itemInfo).activityInfo.getFullResIcon(app.componentsHolder);
            final IconCache iconFactory = IconCache.obtain(launcher);
            bitmap = iconFactory.createDefaultIconBitmap(fullResIcon);
            iconFactory.recycle();
            scale = (float) launcher.deviceProfile.iconSizePx / bitmap.getWidth();
            final int half = previewPadding / 2;
            point2 = new Point(half, half);
            final DeviceProfile profile = launcher.deviceProfile;
            final int iconSize = profile.iconSizePx;
            final int padding = launcher.getResources().getDimensionPixelSize(R.dimen.widget_preview_shortcut_padding);
            src.left += padding;
            src.top += padding;
            rect2 = new Rect();
            final int[] size = this.size;
            rect2.left = (size[0] - iconSize) / 2;
            rect2.right = rect2.left + iconSize;
            // The icon is centered horizontally and, together with its label, vertically. Size
            // 200x220, icon 100, label 30 and label padding 10 give left 50 and top 40.
            rect2.top = (size[1] - iconSize - profile.iconLabelHeight - profile.iconLabelPadding) / 2;
            rect2.bottom = rect2.top + iconSize;
        }
        launcher.workspace.dragOutlineProvider = this;
        // Adding half the growth from scaling keeps the scaled bitmap centered on its unscaled
        // spot: width 100 at scale 1.5 adds 25.
        final int x = point.x + src.left + (int) ((bitmap.getWidth() * scale - bitmap.getWidth()) / 2.0f);
        final int y = point.y + src.top + (int) ((bitmap.getHeight() * scale - bitmap.getHeight()) / 2.0f);
        launcher.dragController.startDrag(bitmap, x, y, rect, this.itemInfo, point2, rect2, scale, scale, options);
    }
}
