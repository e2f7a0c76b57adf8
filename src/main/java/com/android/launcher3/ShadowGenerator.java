package com.android.launcher3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Draws an icon's shadow and scales content that reaches its edges (it was PaintHolder's Context
 * kind, Launcher3's ShadowGenerator). blendMode holds the icon bitmap size, velocityTracker the
 * default blur filter; paint is the blur paint and shadowPaint the draw paint.
 */
public final class ShadowGenerator {
   public final Object paint;
   public int blendMode;
   public Object shadowPaint;
   public Object velocityTracker;

   public ShadowGenerator(Context context) {
      this.blendMode = AppComponentProvider.getGridProfile(context).iconBitmapSize;
      // Flag value 3 turns on anti-aliasing and bitmap filtering.
      this.paint = new Paint(3);
      this.shadowPaint = new Paint(3);
      // Blur radius scales with the size read from the component, e.g. a size of 100 gives a
      // radius of 3.5.
      this.velocityTracker = new BlurMaskFilter(this.blendMode * 0.035F, BlurMaskFilter.Blur.NORMAL);
   }

   /**
    * Shrinks content whose normalized bounds reach past a margin. With the smallest of left, right
    * and top at 0.0, the scale is 0.465 / 0.5 = 0.93. Bottom uses its own margin, and the smaller
    * scale is kept.
    */
   public static float getRectScale(RectF bounds) {
      float minEdge = Math.min(bounds.left, bounds.right);
      minEdge = Math.min(minEdge, bounds.top);
      float scale;
      if (minEdge < 0.035F) {
         scale = 0.465F / (0.5F - minEdge);
      } else {
         scale = 1.0F;
      }

      float bottom = bounds.bottom;
      if (bottom < 0.055833332F) {
         scale = Math.min(scale, 0.44416666F / (0.5F - bottom));
      }

      return scale;
   }

   // Draws two offset copies of the blurred alpha mask as a shadow, then the bitmap itself on top.
   public void drawShadow(Bitmap bitmap, BlurMaskFilter filter, Canvas canvas) {
      // The lock covers the shared Paint objects, whose mask filter and alpha are changed and then
      // restored during the draw.
      synchronized (this) {
         int[] offset = new int[2];
         ((Paint)this.paint).setMaskFilter(filter);
         // offset receives where the blurred mask sits relative to the bitmap, since the blur
         // spreads past its edges.
         Bitmap alphaMask = bitmap.extractAlpha((Paint)this.paint, offset);
         ((Paint)this.shadowPaint).setAlpha(25);
         canvas.drawBitmap(alphaMask, offset[0], offset[1], (Paint)this.shadowPaint);
         ((Paint)this.shadowPaint).setAlpha(7);
         // The second, fainter copy drops by a distance that grows with blendMode; blendMode 96
         // moves it down 2 px.
         canvas.drawBitmap(alphaMask, offset[0], offset[1] + this.blendMode * 0.020833334F, (Paint)this.shadowPaint);
         ((Paint)this.shadowPaint).setAlpha(255);
         canvas.drawBitmap(bitmap, 0.0F, 0.0F, (Paint)this.shadowPaint);
      }
   }

   public void drawShadow(Bitmap bitmap, Canvas canvas) {
      synchronized (this) {
         // Needs the constructor that stores a BlurMaskFilter in velocityTracker.
         this.drawShadow(bitmap, (BlurMaskFilter)this.velocityTracker, canvas);
      }
   }
}
