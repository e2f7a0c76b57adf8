/*
 * Holds a shape state plus a RectF and creates StatefulShapeDrawable instances that point back to
 * it.
 */
package com.android.launcher3;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RectFDrawableState extends TintedDrawableState {
   public final RectF bounds;

   public RectFDrawableState(ShapeState shapeState, RectF bounds) {
      super(shapeState);
      this.bounds = bounds;
   }

   public RectFDrawableState(RectFDrawableState other) {
      super(other);
      // Shares the same RectF object, so a change to it shows in both states.
      this.bounds = other.bounds;
   }

   @Override
   public final Drawable newDrawable() {
      StatefulShapeDrawable drawable = new StatefulShapeDrawable(this);
      drawable.drawableState = this;
      drawable.invalidateSelf();
      return drawable;
   }
}
