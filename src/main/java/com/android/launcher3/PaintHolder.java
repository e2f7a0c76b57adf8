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
 * with the Launcher one, paint is the Launcher and blendMode holds a velocity threshold.
 */
public final class PaintHolder {
   public final Object paint;
   public int blendMode;
   public Object shadowPaint;
   public Object velocityTracker;

   public PaintHolder(Launcher launcher) {
      this.paint = launcher;
      this.blendMode = launcher.getResources().getDimensionPixelSize(R.dimen.drag_flingToDeleteMinVelocity);
   }

   public static float angleBetween(PointF first, PointF second) {
      float dot = first.x * second.x + first.y * second.y;
      float firstLength = first.length();
      float secondLength = second.length();
      // Gives the angle in radians. A zero-length vector divides by zero and returns NaN.
      return (float)Math.acos(dot / (firstLength * secondLength));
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
