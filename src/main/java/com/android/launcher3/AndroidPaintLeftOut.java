package com.android.launcher3;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

/**
 * Moved out of PaintHolder (verbatim): its kinds that nothing creates. The Paint constructors and
 * the set/get methods below are a copy of Compose's AndroidPaint (androidx.compose.ui.graphics,
 * on the class path: its work is done by the real library), merged by R8 into the drag
 * controller's fling-to-delete helper; the (index, LinkedEntry, EntryValue, EntryOwner)
 * constructor is a linked-map entry whose types stand nowhere. It stays out of the build:
 * LinkedEntry, EntryValue, EntryOwner, PaintSource, ColorShader, BitUtil and BlendModeApi stand in
 * no file. PaintHolder keeps the fling-to-delete helper (the Launcher constructor), which builds.
 */
public final class AndroidPaintLeftOut {
   public Object paint;
   public int blendMode;
   public Object shadowPaint;
   public Object velocityTracker;

   public AndroidPaintLeftOut(int index, LinkedEntry link, EntryValue value, EntryOwner owner) {
      this.paint = owner;
      this.blendMode = index;
      this.shadowPaint = link;
      this.velocityTracker = value;
   }

   public AndroidPaintLeftOut(Paint paint) {
      this.paint = paint;
      // The starting value 3 is one setBlendMode compares against; a request for 3 is ignored
      // until another mode is set.
      this.blendMode = 3;
   }

   public AndroidPaintLeftOut(PaintSource first, PaintSource second, PaintSource third, int mode) {
      this.paint = first;
      this.shadowPaint = second;
      this.velocityTracker = third;
      this.blendMode = mode;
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

   public void setShader2(Shader shader) {
      this.shadowPaint = shader;
      ((Paint)this.paint).setShader(shader);
   }
}
