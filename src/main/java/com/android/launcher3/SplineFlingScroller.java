/*
 * Holds the state for moving an int value from a start to an end over a fixed time, using spline
 * tables and a decay curve built once when the class loads. The static initializer fills two
 * 101-entry tables by bisection and sets splineNormalization so that splineDecay(1) returns 1. The
 * constructor derives per-instance deceleration constants from the scroll friction and the screen
 * density. startScroll resets the progress fields and records the start time.
 */
package com.android.launcher3;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public final class SplineFlingScroller {
   public static final float DECELERATION_RATE;
   public static final float[] SPLINE_POSITION;
   public static final float[] SPLINE_TIME;
   public static final float splineScale = 8.0F;
   public static float splineNormalization;
   public float currVelocity;
   public int currentStep;
   public int duration;
   public int finalValue;
   public final float flingDeceleration;
   public int flingCount;
   public final boolean targetsSdk11;
   public final float physicalCoefficient;
   public boolean finished;
   public int kind;
   public float distance;
   public int flags;
   public int startValue;
   public Interpolator interpolator;
   public int mode;
   public float inverseDuration;
   public float lastPosition;
   public int scrollState;
   public int splineIndex;
   public float sampleDistance;
   public long startTime;
   public int tag;
   public final float scrollFriction;

   static {
      // Equal to ln(0.78)/ln(0.9), which is about 2.358.
      DECELERATION_RATE = (float)(Math.log(0.78D) / Math.log(0.9D));
      // The loop fills indices 0 to 99, and index 100 is set to 1 after the loop.
      SPLINE_POSITION = new float[101];
      SPLINE_TIME = new float[101];
      // Fill both spline tables by bisecting the cubic curve for each sample
      float x_min = 0.0F;
      // x_min and y_min live outside the loop, so each bisection starts at the previous sample's
      // lower bound; this works because alpha only grows with i.
      float y_min = 0.0F;

      int i;
      for(i = 0; i < 100; ++i) {
         float alpha = (float)i / 100.0F;
         float x_max = 1.0F;

         float tx;
         while(true) {
            tx = x_min + (x_max - x_min) / 2.0F;
            float coef = 3.0F * tx * (1.0F - tx);
            float x = tx * tx * tx + (0.175F * (1.0F - tx) + 0.35000002F * tx) * coef;
            // The search stops once the curve is within 1e-5 of alpha.
            if ((double)Math.abs(x - alpha) < 1.0E-5D) {
               break;
            }

            if (x > alpha) {
               x_max = tx;
            } else {
               x_min = tx;
            }
         }

         // Evaluates the curve with weights 0.5 and 1 at the parameter where the 0.175/0.35 curve
         // reached alpha; the time table does the reverse.
         SPLINE_POSITION[i] = tx * tx * tx + (0.5F * (1.0F - tx) + tx) * (3.0F * tx * (1.0F - tx));
         float y_max = 1.0F;

         float dy;
         while(true) {
            tx = y_min + (y_max - y_min) / 2.0F;
            dy = 3.0F * tx * (1.0F - tx);
            float dx = tx * tx * tx + ((1.0F - tx) * 0.5F + tx) * dy;
            if ((double)Math.abs(dx - alpha) < 1.0E-5D) {
               break;
            }

            if (dx > alpha) {
               y_max = tx;
            } else {
               y_min = tx;
            }
         }

         SPLINE_TIME[i] = tx * tx * tx + ((1.0F - tx) * 0.175F + tx * 0.35000002F) * dy;
      }

      // After the loop i is 100, so both tables end at exactly 1.
      SPLINE_TIME[i] = SPLINE_POSITION[i] = 1.0F;
      splineNormalization = 1.0F;
      // The normalization is set to 1 first, so that splineDecay(1) returns its raw value, whose
      // reciprocal then scales every later call.
      splineNormalization = 1.0F / splineDecay(1.0F);
   }

   public SplineFlingScroller(Context context) {
      boolean atLeastSdk11;
      if (context.getApplicationInfo().targetSdkVersion >= 11) {
         atLeastSdk11 = true;
      } else {
         atLeastSdk11 = false;
      }

      this.targetsSdk11 = atLeastSdk11;
      this.scrollFriction = ViewConfiguration.getScrollFriction();
      this.finished = true;
      this.interpolator = null;
      // A density of 2 gives 320 pixels per inch.
      float ppi = context.getResources().getDisplayMetrics().density * 160.0F;
      this.flingDeceleration = ppi * 386.0878F * ViewConfiguration.getScrollFriction();
      this.physicalCoefficient = ppi * 386.0878F * 0.84F;
   }

   /**
    * Scales the input by 8, then uses x minus (1 − e^−x) below 1 and lerpScaled over e^(1−x) from
    * 1 on, and multiplies the result by the normalization.
    */
   public static float splineDecay(float x) {
      x *= splineScale;
      float value;
      if (x < 1.0F) {
         value = x - (1.0F - (float)Math.exp((double)(-x)));
      } else {
         value = MiscUtils.lerpScaled(1.0F, (float)Math.exp((double)(1.0F - x)), 0.63212055F, 0.36787945F);
      }

      return value * splineNormalization;
   }

   public final void startScroll(int start, int delta, int duration) {
      this.finished = false;
      this.currentStep = 0;
      this.duration = duration;
      this.startTime = AnimationUtils.currentAnimationTimeMillis();
      this.startValue = start;
      // With start 100 and delta -40, the final value is 60.
      this.finalValue = start + delta;
      this.splineIndex = 0;
      this.flingCount = 0;
      this.lastPosition = 0;
      this.distance = (float)delta;
      // A duration of 0 makes this float division return infinity rather than throw.
      this.inverseDuration = 1.0F / (float)this.duration;
   }
}
