package com.android.launcher3;

import android.appwidget.AppWidgetProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

/**
 * Draws a widget's picture for its drag (Launcher3's WidgetPreviewLoader.generateWidgetPreview):
 * the provider's preview image, else its icon on a light box of the widget's size.
 */
public final class WidgetPreviewGenerator {

    /**
     * The picture at most maxWidth wide (scaled down, keeping the aspect), drawn into preview when
     * it fits; preScaledWidthOut[0] gets its width before the scaling.
     */
    public Bitmap generateWidgetPreview(Launcher launcher, AppWidgetProviderInfo info, int maxWidth,
            Bitmap preview, int[] preScaledWidthOut) {
        int dpi = launcher.getResources().getDisplayMetrics().densityDpi;
        Drawable image = info.loadPreviewImage(launcher, dpi);
        int width;
        int height;
        if (image != null && image.getIntrinsicWidth() > 0 && image.getIntrinsicHeight() > 0) {
            width = image.getIntrinsicWidth();
            height = image.getIntrinsicHeight();
        } else {
            image = null;
            int[] size = launcher.workspace.estimateItemSize(new com.android.launcher3.widget.PendingAddWidgetInfo(
                    LauncherAppWidgetProviderInfo.fromProviderInfo(launcher, info)));
            width = Math.max(1, size[0]);
            height = Math.max(1, size[1]);
        }
        if (preScaledWidthOut != null) {
            preScaledWidthOut[0] = width;
        }
        float scale = width > maxWidth && maxWidth > 0 ? (float) maxWidth / width : 1f;
        int w = Math.max(1, (int) (width * scale));
        int h = Math.max(1, (int) (height * scale));
        Bitmap bitmap = preview != null && preview.getWidth() >= w && preview.getHeight() >= h
                ? preview : Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (bitmap == preview) {
            bitmap.eraseColor(Color.TRANSPARENT);
        }
        if (image != null) {
            image.setBounds(0, 0, w, h);
            image.draw(canvas);
        } else {
            canvas.drawColor(0xFFE0E0E0);
            Drawable icon = info.loadIcon(launcher, dpi);
            if (icon != null) {
                int side = Math.min(w, h) / 2;
                icon.setBounds((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
                icon.draw(canvas);
            }
        }
        return bitmap;
    }
}
