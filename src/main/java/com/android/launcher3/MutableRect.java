/*
 * Float rectangle whose edges change in place, clipped against another rectangle and tested for
 * emptiness.
 */
package com.android.launcher3;

public final class MutableRect {
   public float left;
   public float top;
   public float right;
   public float bottom;

   /**
    * Zero width or height counts as empty: left 5 and right 5 gives true.
    */
   public final boolean isEmpty() {
      return this.left >= this.right || this.top >= this.bottom;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("MutableRect(");
      builder = (StringBuilder)builder.append(LauncherUtils.formatFloat(this.left)).append(", ");
      builder = (StringBuilder)builder.append(LauncherUtils.formatFloat(this.top)).append(", ");
      builder = (StringBuilder)builder.append(LauncherUtils.formatFloat(this.right)).append(", ");
      builder = (StringBuilder)builder.append(LauncherUtils.formatFloat(this.bottom)).append(')');
      return ((StringBuilder)builder).toString();
   }

   /**
    * Keeps the larger left and top and the smaller right and bottom; without overlap, (0,0,10,10)
    * against (20,0,30,10) leaves left 20 and right 10, which isEmpty reports.
    */
   public final void intersect(float otherLeft, float otherTop, float otherRight, float otherBottom) {
      this.left = Math.max(otherLeft, this.left);
      this.top = Math.max(otherTop, this.top);
      this.right = Math.min(otherRight, this.right);
      this.bottom = Math.min(otherBottom, this.bottom);
   }
}
