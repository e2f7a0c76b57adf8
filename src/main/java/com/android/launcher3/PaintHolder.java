package com.android.launcher3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import projekt.launcher.R;

/**
 * Each constructor gives the four fields different types, so every method casts them to match;
 * only call methods that fit the constructor used. With the Paint constructors, paint is a Paint;
 * with the Launcher one, paint is the Launcher and blendMode holds a velocity threshold; with the
 * Context one (Launcher3's ShadowGenerator, which draws an icon's shadow), blendMode holds the icon
 * bitmap size, velocityTracker the default blur filter, paint the blur paint and shadowPaint the draw
 * paint.
 */
public final class PaintHolder {
   public final Object paint;
   public int blendMode;
   public Object shadowPaint;
   public Object velocityTracker;

   public PaintHolder(Context context) {
      this.blendMode = AppComponentProvider.getGridProfile(context).iconBitmapSize;
      this.paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
      this.shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
      // Blur radius scales with the size read from the component, e.g. a size of 100 gives a
      // radius of 3.5.
      this.velocityTracker = new BlurMaskFilter(this.blendMode * 0.035F, BlurMaskFilter.Blur.NORMAL);
   }

   public PaintHolder(Launcher launcher) {
      this.paint = launcher;
      this.blendMode = launcher.getResources().getDimensionPixelSize(R.dimen.drag_flingToDeleteMinVelocity);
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

   public static float angleBetween(PointF first, PointF second) {
      float dot = first.x * second.x + first.y * second.y;
      float firstLength = first.length();
      float secondLength = second.length();
      // Gives the angle in radians. A zero-length vector divides by zero and returns NaN.
      return (float)Math.acos(dot / (firstLength * secondLength));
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

   public ButtonDropTarget getDeleteTarget() {
      return (ButtonDropTarget)this.shadowPaint;
   }

   public void recycleVelocityTracker() {
      VelocityTracker tracker = (VelocityTracker)this.velocityTracker;
      if (tracker != null) {
         tracker.recycle();
         this.velocityTracker = null;
      }

   }

   public void addMovement2(MotionEvent event) {
      // The tracker is obtained on first use and kept until recycleVelocityTracker releases it.
      if ((VelocityTracker)this.velocityTracker == null) {
         this.velocityTracker = VelocityTracker.obtain();
      }

      ((VelocityTracker)this.velocityTracker).addMovement(event);
   }

   public void drawShadow(Bitmap bitmap, Canvas canvas) {
      synchronized (this) {
         // Needs the constructor that stores a BlurMaskFilter in velocityTracker.
         this.drawShadow(bitmap, (BlurMaskFilter)this.velocityTracker, canvas);
      }
   }

   public DragFlingAnimation computeFling(RevealAnimator reveal) {
      ButtonDropTarget deleteTarget = (ButtonDropTarget)this.shadowPaint;
      Launcher launcher = (Launcher)this.paint;

      // The delete target is looked up once in the drag layer and cached in shadowPaint.
      if (deleteTarget == null) {
         this.shadowPaint = (ButtonDropTarget) launcher.dragLayer.findViewById(R.id.delete_target_text);
      }

      deleteTarget = (ButtonDropTarget)this.shadowPaint;
      PointF velocity = null;
      if (deleteTarget != null && deleteTarget.isActive()) {
         ViewConfiguration config = ViewConfiguration.get(launcher);
         ((VelocityTracker)this.velocityTracker).computeCurrentVelocity(1000, config.getScaledMaximumFlingVelocity());
         PointF vector = new PointF(((VelocityTracker)this.velocityTracker).getXVelocity(),
                 ((VelocityTracker)this.velocityTracker).getYVelocity());

         // The fling must point within 35 degrees of straight up, or of left when isRtl() holds.
         float angle;
         // blendMode here is the minimum fling speed in pixels, and it is compared against the
         // signed velocity.
         if (((VelocityTracker)this.velocityTracker).getYVelocity() < this.blendMode) {
            angle = PaintHolder.angleBetween(vector, new PointF(0.0F, -1.0F));
         } else if (launcher.dragController.isRtl() && ((VelocityTracker)this.velocityTracker).getXVelocity() < this.blendMode) {
            angle = PaintHolder.angleBetween(vector, new PointF(-1.0F, 0.0F));
         } else {
            // A value of 36 radians is always above the 35-degree limit, so it counts as no fling.
            angle = 36.0F;
         }

         boolean noFling = !(angle <= Math.toRadians(35.0));
         velocity = vector;
         if (noFling) {
            velocity = null;
         }
      }

      if (velocity == null) {
         return null;
      } else {
         return new DragFlingAnimation(reveal, velocity, (ButtonDropTarget)this.shadowPaint, launcher);
      }
   }

}
