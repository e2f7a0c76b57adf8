package com.android.launcher3.dragndrop;

import android.appwidget.AppWidgetProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.RemoteViews;

import com.android.launcher3.Launcher;

/** Draws the live preview that a pin request carries (Launcher3's LivePreviewWidgetCell). */
public final class LivePreviewWidgetCell {
    private LivePreviewWidgetCell() {
    }

    /**
     * Inflates views and draws them at most maxWidth wide (scaled down, keeping their aspect);
     * preScaledWidthOut[0] gets their width before the scaling. Null when they do not inflate or
     * measure to nothing.
     */
    public static Bitmap renderPreview(Launcher launcher, RemoteViews views, AppWidgetProviderInfo info,
            int maxWidth, int[] preScaledWidthOut) {
        int size = launcher.deviceProfile.availableWidthPx;
        View v;
        try {
            v = views.apply(launcher, launcher.dragLayer);
            v.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.AT_MOST));
        } catch (RuntimeException e) {
            return null;
        }
        int width = v.getMeasuredWidth();
        int height = v.getMeasuredHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        if (preScaledWidthOut != null) {
            preScaledWidthOut[0] = width;
        }
        v.layout(0, 0, width, height);
        float scale = width > maxWidth ? (float) maxWidth / width : 1f;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) (width * scale)),
                Math.max(1, (int) (height * scale)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(scale, scale);
        v.draw(canvas);
        return bitmap;
    }
}
