/*
 * Folder shape whose outline is a squircle drawn from four cubic curves through the edge midpoints
 * of a 200 by 200 box. The cornerFactor field sets where the control points lie: at 0 they meet in
 * the corners for a square-like shape, and at 1 they sit on the midpoints, giving a diamond. The
 * same factor also sets the flat width handed to the reveal animation listener.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.Rect;

public final class SquircleShape extends FolderAnimator {
   public final float cornerFactor;

   @Override
   public ValueAnimator.AnimatorUpdateListener createUpdateListener(Rect startRect, Rect endRect, float startRadius, Path path) {
      float startCenterX = startRect.exactCenterX();
      float startCenterY = startRect.exactCenterY();
      // Dividing by 2.0F keeps the half pixel of odd widths; a width of 101 gives 50.5.
      float halfWidth = startRect.width() / 2.0F;
      // This equals halfWidth times (1 - cornerFactor); a width of 100 with a factor of 0.2 gives
      // 50 - 10 = 40.
      float currentFlatWidth = halfWidth - halfWidth * this.cornerFactor;
      return new SquircleRevealUpdateListener(this, startCenterX, endRect.exactCenterX(), startCenterY, endRect, halfWidth, startRadius, currentFlatWidth, path);
   }

   @Override
   public final void buildPath(Path path) {
      float normalSize = 100.0F;
      float smallSize = normalSize - normalSize * this.cornerFactor;
      // The path starts at the top midpoint (100, 0), since normalSize - normalSize is 0.
      path.moveTo(normalSize, normalSize - normalSize);
      // With a factor of 0.2, smallSize is 80, so this curve runs to the left midpoint (0, 100)
      // with controls at (20, 0) and (0, 20), 20 units from the top-left corner.
      path.cubicTo(normalSize - smallSize, 0.0F, 0.0F, normalSize - smallSize, 0.0F, 100.0F);
      path.cubicTo(0.0F, normalSize + smallSize, normalSize - smallSize, normalSize * 2.0F, 100.0F, normalSize * 2.0F);
      // Here normalSize - -smallSize means normalSize + smallSize, which mirrors the left-side
      // control points onto the right half.
      path.cubicTo(normalSize - -smallSize, normalSize * 2.0F, normalSize * 2.0F, normalSize - -smallSize, normalSize * 2.0F, 100.0F);
      path.cubicTo(normalSize * 2.0F, normalSize + -smallSize, normalSize - -smallSize, 0.0F, 100.0F, 0.0F);
      path.close();
   }

   public SquircleShape(float cornerFactor) {
      this.cornerFactor = cornerFactor;
   }
}
