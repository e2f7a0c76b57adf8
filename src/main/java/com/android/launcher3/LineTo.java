/*
 * An immutable path command holding a single target point, with value-based equality, hashing and
 * text form.
 */
package com.android.launcher3;

/** Path command for a line to the point ({@link #x}, {@link #y}). */
public final class LineTo extends PathCommand {
  public final float x;
  public final float y;

  public LineTo(float x, float y) {
    super(3, false, false);
    this.x = x;
    this.y = y;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof LineTo)) return false;
    LineTo that = (LineTo) other;
    // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches the
    // floatToIntBits values hashCode uses.
    if (!(Float.compare(this.x, that.x) == 0)) return false;
    if (!(Float.compare(this.y, that.y) == 0)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int result = Float.floatToIntBits(this.x);
    result = 31 * result + Float.floatToIntBits(this.y);
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("LineTo(");
    sb.append("x=").append(this.x);
    sb.append(", y=").append(this.y);
    sb.append(')');
    return sb.toString();
  }
}
