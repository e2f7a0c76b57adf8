package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

/**
 * The round background a folder icon draws its preview on (Launcher3's folder PreviewBackground):
 * a circle of the icon's size in bgColor, whose opacity is 160 of 255 times colorMultiplier, at
 * most 225.
 */
public final class PreviewBackground {
    private static final int BG_OPACITY = 160;
    private static final int MAX_BG_OPACITY = 225;

    public int bgColor = Color.WHITE;
    public float colorMultiplier = 1.0F;
    /** The circle's top left corner in the icon and its diameter. */
    public int basePreviewOffsetX;
    public int basePreviewOffsetY;
    public int previewSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setBounds(int offsetX, int offsetY, int size) {
        basePreviewOffsetX = offsetX;
        basePreviewOffsetY = offsetY;
        previewSize = size;
    }

    public int getBgColor() {
        int alpha = (int) Math.min(MAX_BG_OPACITY, BG_OPACITY * colorMultiplier);
        return ColorUtils.setAlphaComponent(bgColor, alpha);
    }

    public void drawBackground(Canvas canvas) {
        paint.setColor(getBgColor());
        float radius = previewSize / 2.0F;
        canvas.drawCircle(basePreviewOffsetX + radius, basePreviewOffsetY + radius, radius, paint);
    }

    /** A faint ring just outside the circle. */
    public void drawShadow(Canvas canvas) {
        float radius = previewSize / 2.0F;
        shadowPaint.setColor(ColorUtils.setAlphaComponent(Color.BLACK, 40));
        shadowPaint.setStyle(Paint.Style.STROKE);
        shadowPaint.setStrokeWidth(Math.max(1.0F, previewSize / 48.0F));
        canvas.drawCircle(basePreviewOffsetX + radius, basePreviewOffsetY + radius, radius, shadowPaint);
    }

    /** The circle as a path, to clip the preview to. */
    public Path getClipPath() {
        Path path = new Path();
        float radius = previewSize / 2.0F;
        path.addCircle(basePreviewOffsetX + radius, basePreviewOffsetY + radius, radius, Path.Direction.CW);
        return path;
    }
}
