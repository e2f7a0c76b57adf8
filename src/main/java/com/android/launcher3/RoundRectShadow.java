/*
 * Paints a filled rounded rectangle with two shadows into a bitmap: a key shadow shifted down by
 * shadowDy and an ambient shadow centred under the shape, both blurred by shadowRadius.
 * createShadowBitmap sets cornerRadius and rect, sizes a square bitmap big enough for the blur and
 * then calls draw, so draw depends on those fields being set first.
 */
package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import androidx.core.graphics.ColorUtils;

public final class RoundRectShadow {

    public float cornerRadius;
    public final int color;
    public final RectF rect = new RectF();
    public float shadowDy;
    public float shadowRadius;
    /**
     * Alpha out of 255 for the downward key shadow; ambientAlpha is the same for the centred
     * shadow.
     */
    public int keyAlpha = 7;
    public final int ambientAlpha = 25;

    public final void draw(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setColor(this.color);
        // Opaque black with only its alpha replaced, so the shadow is
        // black at keyAlpha out of 255.
        paint.setShadowLayer(this.shadowRadius, 0.0f, this.shadowDy, ColorUtils.setAlphaComponent(Color.BLACK, this.keyAlpha));
        RectF rectF = this.rect;
        float f = this.cornerRadius;
        canvas.drawRoundRect(rectF, f, f, paint);
        // Second pass reuses the paint and fill colour, now with no offset, to add the ambient
        // shadow.
        paint.setShadowLayer(this.shadowRadius, 0.0f, 0.0f, ColorUtils.setAlphaComponent(Color.BLACK, this.ambientAlpha));
        float f2 = this.cornerRadius;
        canvas.drawRoundRect(rectF, f2, f2, paint);
        // With a translucent fill the shadows would show through the shape; opaque fills skip this
        // step.
        if (Color.alpha(this.color) < 255) {
            // Punch out the shadow beneath a translucent fill before drawing it.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            paint.clearShadowLayer();
            paint.setColor(Color.BLACK);
            float f3 = this.cornerRadius;
            canvas.drawRoundRect(rectF, f3, f3, paint);
            paint.setXfermode(null);
            paint.setColor(this.color);
            float f4 = this.cornerRadius;
            canvas.drawRoundRect(rectF, f4, f4, paint);
        }
    }

    public RoundRectShadow(int i) {
        this.color = i;
    }

    public final Bitmap createShadowBitmap(float f, int i, int i2) {
        this.cornerRadius = f;
        int i3 = i / 2;
        // Half the bitmap side: the larger of half the width plus blur, and corner radius plus
        // blur plus offset. E.g. width 100, radius 8, blur 4, dy 2 give max(54, 14) = 54, a
        // 108-pixel square.
        int max = Math.max(Math.round(i3 + this.shadowRadius), Math.round(f + this.shadowRadius + this.shadowDy));
        RectF rectF = this.rect;
        rectF.set(0.0f, 0.0f, i, i2);
        // Centres the rect in the square; e.g. with half-side 54 and height 40, its top lands at
        // 54 - 20 = 34.
        rectF.offsetTo(max - i3, max - (i2 / 2));
        Bitmap createBitmap = Bitmap.createBitmap(max * 2, max * 2, Bitmap.Config.ARGB_8888);
        draw(new Canvas(createBitmap));
        return createBitmap;
    }
}
