package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;

/**
 * Intent helpers of the launcher (the name its callers use), and, as kind 2 (the first commit's
 * CustomScrimView makes `new DelayHandler(2)` as its blurRenderer), the dock shadow's drawer:
 * a shadow bitmap stretched to a width, its left and right halves at the two ends and its middle
 * column stretched in between (drawBlurredEdgeSized also stretches its last row down to the
 * bottom), as Launcher3's NinePatchDrawHelper. R8 merged these under the one name; only the
 * members the callers use are written.
 */
public final class DelayHandler {
    public final int kind;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Rect src = new Rect();
    private final RectF dst = new RectF();

    public DelayHandler(int kind) {
        this.kind = kind;
    }

    /** A Play Store search for query (the icon pack list's market row searches "icon pack"). */
    public static Intent createIntent(Context context, String query) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + Uri.encode(query)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public void drawBlurredEdge(Bitmap bitmap, Canvas canvas, float left, float top, float right) {
        if (bitmap == null) {
            return;
        }
        int height = bitmap.getHeight();
        src.top = 0;
        src.bottom = height;
        dst.top = top;
        dst.bottom = top + height;
        drawHorizontally(bitmap, canvas, left, right);
    }

    public void drawBlurredEdgeSized(Bitmap bitmap, Canvas canvas, float left, float top, float right,
            float bottom) {
        if (bitmap == null) {
            return;
        }
        drawBlurredEdge(bitmap, canvas, left, top, right);
        int height = bitmap.getHeight();
        src.top = height - 1;
        src.bottom = height;
        dst.top = top + height;
        dst.bottom = bottom;
        drawHorizontally(bitmap, canvas, left, right);
    }

    private void drawHorizontally(Bitmap bitmap, Canvas canvas, float left, float right) {
        int width = bitmap.getWidth();
        int half = width / 2;
        drawRegion(bitmap, canvas, 0, half, left, left + half);
        drawRegion(bitmap, canvas, half, half + 1, left + half, right - (width - half));
        drawRegion(bitmap, canvas, half, width, right - (width - half), right);
    }

    private void drawRegion(Bitmap bitmap, Canvas canvas, int srcLeft, int srcRight, float dstLeft,
            float dstRight) {
        if (dstRight <= dstLeft) {
            return;
        }
        src.left = srcLeft;
        src.right = srcRight;
        dst.left = dstLeft;
        dst.right = dstRight;
        canvas.drawBitmap(bitmap, src, dst, paint);
    }
}
