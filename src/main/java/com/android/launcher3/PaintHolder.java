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

   public PaintHolder(int index, LinkedEntry link, EntryValue value, EntryOwner owner) {
      this.paint = owner;
      this.blendMode = index;
      this.shadowPaint = link;
      this.velocityTracker = value;
   }

   public PaintHolder(Launcher launcher) {
      this.paint = launcher;
      this.blendMode = launcher.getResources().getDimensionPixelSize(R.dimen.drag_flingToDeleteMinVelocity);
   }

   public PaintHolder(Paint paint) {
      this.paint = paint;
      // The starting value 3 is one setBlendMode compares against; a request for 3 is ignored
      // until another mode is set.
      this.blendMode = 3;
   }

   public PaintHolder(PaintSource first, PaintSource second, PaintSource third, int mode) {
      this.paint = first;
      this.shadowPaint = second;
      this.velocityTracker = third;
      this.blendMode = mode;
   }

   public static float angleBetween(PointF first, PointF second) {
      float dot = first.x * second.x + first.y * second.y;
      float firstLength = first.length();
      float secondLength = second.length();
      // Gives the angle in radians. A zero-length vector divides by zero and returns NaN.
      return (float)Math.acos(dot / (firstLength * secondLength));
   }

   /**
    * Filtering is turned off when bit 0 of quality is set, and on otherwise.
    */
   public void setFilterBitmap2(int quality) {
      ((Paint)this.paint).setFilterBitmap(BitUtil.hasBit(quality, 0) ^ true);
   }

   public void setStrokeWidth2(float width) {
      ((Paint)this.paint).setStrokeWidth(width);
   }

   public void setColorFilter2(ColorShader shader) {
      this.velocityTracker = shader;
      ColorFilter filter = shader != null ? shader.colorFilter : null;
      ((Paint)this.paint).setColorFilter(filter);
   }

   public void setStrokeCap2(int cap) {
      Paint.Cap paintCap;
      // Bits are tested from highest to lowest, so SQUARE wins when several are set. No bits set
      // gives BUTT.
      if (ColorFactory.testBit(cap, 2)) {
         paintCap = Paint.Cap.SQUARE;
      } else if (ColorFactory.testBit(cap, 1)) {
         paintCap = Paint.Cap.ROUND;
      } else if (ColorFactory.testBit(cap, 0)) {
         paintCap = Paint.Cap.BUTT;
      } else {
         paintCap = Paint.Cap.BUTT;
      }

      ((Paint)this.paint).setStrokeCap(paintCap);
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

   public void setAlpha2(float alpha) {
      ((Paint)this.paint).setAlpha((int)(float)Math.rint(alpha * 255.0F));
   }

   public int getStrokeCapMode() {
      Paint.Cap cap = ((Paint)this.paint).getStrokeCap();
      int mode;
      if (cap == null) {
         return 0;
      } else {
         switch(cap) {
         case ROUND:
            mode = 1;
            break;
         case SQUARE:
            mode = 2;
            break;
         default:
            mode = 0;
         }

         return mode;
      }
   }

   public void setStrokeJoin(int join) {
      Paint.Join paintJoin;
      // A value other than 0, 1 or 2 falls back to MITER. The codes match getStrokeJoinMode.
      if (ComposeLauncherUtils.equalInts(join, 0)) {
         paintJoin = Paint.Join.MITER;
      } else if (ComposeLauncherUtils.equalInts(join, 2)) {
         paintJoin = Paint.Join.BEVEL;
      } else if (ComposeLauncherUtils.equalInts(join, 1)) {
         paintJoin = Paint.Join.ROUND;
      } else {
         paintJoin = Paint.Join.MITER;
      }

      ((Paint)this.paint).setStrokeJoin(paintJoin);
   }

   public void setStyle2(int style) {
      Paint.Style paintStyle;
      if (style == 1) {
         paintStyle = Paint.Style.STROKE;
      } else {
         paintStyle = Paint.Style.FILL;
      }

      ((Paint)this.paint).setStyle(paintStyle);
   }

   public int getStrokeJoinMode() {
      Paint.Join join = ((Paint)this.paint).getStrokeJoin();
      int mode;
      if (join == null) {
         return 0;
      } else {
         switch(join) {
         case BEVEL:
            mode = 2;
            break;
         case ROUND:
            mode = 1;
            break;
         default:
            mode = 0;
         }

         return mode;
      }
   }

   public void addMovement2(MotionEvent event) {
      // The tracker is obtained on first use and kept until recycleVelocityTracker releases it.
      if ((VelocityTracker)this.velocityTracker == null) {
         this.velocityTracker = VelocityTracker.obtain();
      }

      ((VelocityTracker)this.velocityTracker).addMovement(event);
   }

   public void setColor2(long color) {
      int argb = ColorFactory.toColor(color);
      ((Paint)this.paint).setColor(argb);
   }

   public void setBlendMode(int blendMode) {
      // Skips the paint update when the mode is unchanged.
      if (!ComposeUtils.equalInts(this.blendMode, blendMode)) {
         this.blendMode = blendMode;

         // Blend modes are set directly from API 29; older versions map the mode to a PorterDuff
         // xfermode.
         if (Build.VERSION.SDK_INT >= 29) {
            BlendModeApi.Holder.setBlendMode((Paint) this.paint, blendMode);
         } else {
            ((Paint)this.paint).setXfermode(new PorterDuffXfermode(BitUtil.toPorterDuffMode(blendMode)));
         }

      }
   }

   public FlingHandler computeFling(RevealAnimator reveal) {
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
         return new FlingHandler(reveal, velocity, (ButtonDropTarget)this.shadowPaint, launcher);
      }
   }

   public void setShader2(Shader shader) {
      this.shadowPaint = shader;
      ((Paint)this.paint).setShader(shader);
   }
}
