/*
 * Builds a layered icon with an optional soft shadow. The source drawable is drawn into an i-by-i
 * bitmap, inset by the larger blur radius so the blur has room. If shadows apply, a second bitmap
 * gets an ambient and a key shadow made from the icon's blurred alpha, and it is added first so it
 * sits under the icon layer.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import java.util.Iterator;

import projekt.launcher.views.smartspace.DoubleShadowTextView;

public final class ShadowIconDrawable extends LayerDrawable {
    public ShadowIconDrawable(Drawable drawable, Context context, int i, ShadowInfo shadowInfo) {
        super(new Drawable[0]);
        Bitmap createBitmap2;
        Canvas canvas2;
        int backgroundOffset;
        // For example, ambient blur 2.5 and key blur 4 give inset 4, so a 48-pixel icon is drawn
        // in bounds 4 to 44.
        int inset = Math.round(Math.max(shadowInfo.ambientShadowBlur, shadowInfo.keyShadowBlur));
        Bitmap.Config aRGB_8888 = Bitmap.Config.ARGB_8888;
        Bitmap createBitmap = Bitmap.createBitmap(i, i, aRGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        drawable.setBounds(inset, inset, i - inset, i - inset);
        drawable.draw(canvas);
        // A fresh DoubleShadowTextView is only a probe for ShadowInfo.shouldDrawShadow; when it
        // returns false, the icon is the only layer.
        if (ShadowInfo.shouldDrawShadow(new DoubleShadowTextView(context, null, 6, 0))) {
            createBitmap2 = Bitmap.createBitmap(createBitmap.getWidth(), createBitmap.getHeight(), aRGB_8888);
            canvas2 = new Canvas(createBitmap2);
            int[] offset = new int[2];
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            Paint paint3 = new Paint(p);
            if (shadowInfo.ambientShadowBlur != 0.0f) {
                p.setMaskFilter(new BlurMaskFilter(shadowInfo.ambientShadowBlur, BlurMaskFilter.Blur.OUTER));
                // extractAlpha writes into offset where the blurred mask starts relative to the
                // source, usually negative, so drawing at offset lines the shadow up with the
                // icon.
                Bitmap b = createBitmap.extractAlpha(p, offset);
                paint3.setColor(shadowInfo.ambientShadowColor);
                canvas2.drawBitmap(b, offset[0], offset[1], paint3);
            }
            if (shadowInfo.keyShadowBlur != 0.0f) {
                p.setMaskFilter(new BlurMaskFilter(shadowInfo.keyShadowBlur, BlurMaskFilter.Blur.OUTER));
                Bitmap b2 = createBitmap.extractAlpha(p, offset);
                paint3.setColor(shadowInfo.keyShadowColor);
                float offsetX = offset[0];
                float offsetY = shadowInfo.keyShadowOffset;
                // keyShadowOffset is added to both axes, so the key shadow moves down and right by
                // the same amount.
                canvas2.drawBitmap(b2, offsetX + offsetY, offset[1] + offsetY, paint3);
            }
            ApiCompatKt.addLayer(this, new BitmapDrawable(context.getResources(), createBitmap2));
        }
        ApiCompatKt.addLayer(this, new BitmapDrawable(context.getResources(), createBitmap));
        // Each layer is sized to i plus twice the inset, 56 pixels in the example above.
        backgroundOffset = (inset * 2) + i;
        for (int layer = 0; layer < getNumberOfLayers(); layer++) {
            ApiCompatKt.setLayerSize(this, layer, backgroundOffset, backgroundOffset);
        }
    }
}
