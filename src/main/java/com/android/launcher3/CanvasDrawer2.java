/*
 * Stateless wrapper that forwards nine-patch and glyph drawing to a Canvas. The integer-rectangle
 * nine-patch call goes straight to Canvas.drawPatch, while the float-rectangle and glyph calls go
 * through PlatformApiHelper.
 */
package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.fonts.Font;

public final class CanvasDrawer2 {
    /**
     * The class has no fields, so this one shared instance can serve any caller.
     */
    public static final CanvasDrawer2 INSTANCE = new CanvasDrawer2();

    public final void drawNinePatch(Canvas canvas, NinePatch patch, Rect dst, Paint paint) {
        canvas.drawPatch(patch, dst, paint);
    }

    public final void drawNinePatchF(Canvas canvas, NinePatch patch, RectF dst, Paint paint) {
        PlatformApiHelper.drawPatch(canvas, patch, dst, paint);
    }

    public final void drawText(Canvas canvas, int[] glyphIds, int glyphIdOffset, float[] positions, int positionOffset, int glyphCount, Font font, Paint paint) {
        PlatformApiHelper.drawGlyphs(canvas, glyphIds, glyphIdOffset, positions, positionOffset, glyphCount, font, paint);
    }
}
