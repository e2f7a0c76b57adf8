package com.android.launcher3;

import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.RenderNode;
import android.graphics.text.MeasuredText;

/**
 * Forwards canvas drawing calls to the platform-specific helpers.
 */
public final class CanvasDrawer {

    /**
     * Stateless shared instance; every method only delegates, so callers can use this one object
     * from anywhere without holding their own.
     */
    public static final CanvasDrawer Instance = new CanvasDrawer();

    /**
     * Draws a text run on the canvas at the given coordinates.
     *
     * @param canvas        The canvas to draw on.
     * @param text          The MeasuredText containing the text to be drawn.
     * @param positionStart The start index of the text run.
     * @param positionEnd   The end index of the text run.
     * @param contextStart  The start index of the context.
     * @param contextEnd    The end index of the context.
     * @param x             The x coordinate of the baseline.
     * @param y             The y coordinate of the baseline.
     * @param isRtl         True if the text is right-to-left.
     * @param paint         The Paint to use for drawing the text.
     */
    public final void drawText(
            Canvas canvas,
            MeasuredText text,
            int positionStart,
            int positionEnd,
            int contextStart,
            int contextEnd,
            float x,
            float y,
            boolean isRtl,
            Paint paint
    ) {
        // Passes the run and context ranges through unchanged; the context range is what lets
        // shaping see neighbouring characters outside the drawn run.
        GraphicsCompat.drawTextRun(canvas, text, positionStart, positionEnd, contextStart, contextEnd, x, y, isRtl, paint);
    }

    public final void drawColorLayer(Canvas canvas, int color, BlendMode mode) {
        // The color here is a packed int, unlike drawColor, which takes a long color and calls the
        // canvas directly.
        GraphicsCompat.drawColorWithIntBlendMode(canvas, color, mode);
    }

    public final void drawColor(Canvas canvas, long color, BlendMode mode) {
        canvas.drawColor(color, mode);
    }

    public final void drawRoundRectOutline(Canvas canvas, RectF outerBounds, float outerRoundRectX, float outerRoundRectY, RectF clipBounds, float clipRoundRectX, float clipRoundRectY, Paint paint) {
        // Draws the region between the outer round rect and the inner clip round rect, so the
        // result is an outline rather than a filled shape.
        GraphicsCompat.drawDoubleRoundRect(canvas, outerBounds, outerRoundRectX, outerRoundRectY, clipBounds, clipRoundRectX, clipRoundRectY, paint);
    }

    /**
     * Same as drawRoundRectOutline, but with per-corner radii arrays.
     */
    public final void drawRoundRectArrays(Canvas canvas, RectF outerBounds, float[] outerRadii, RectF clipBounds, float[] clipRadii, Paint paint) {
        // Each radii array carries per-corner radii rather than one x/y pair shared by all four
        // corners.
        GraphicsCompat.drawDoubleRoundRectArrays(canvas, outerBounds, outerRadii, clipBounds, clipRadii, paint);
    }

    public final void drawRenderNode(Canvas canvas, RenderNode renderNode) {
        ViewCompatKt.drawRenderNode(canvas, renderNode);
    }

    public final void drawPlaceholder(Canvas canvas) {
        // Only turns on Z ordering for the canvas; nothing is drawn here, despite the method name.
        GraphicsCompat.enableZ(canvas);
    }

    public final void drawSolidColor(Canvas canvas, long color) {
        GraphicsCompat.drawColorLong(canvas, color);
    }

    public final void drawScene(Canvas canvas) {
        // Only turns Z ordering back off; pair it with drawPlaceholder so the canvas is not left
        // with Z enabled.
        GraphicsCompat.disableZ(canvas);
    }

}
