package com.android.launcher3;

/**
 * Holds a packed position and a packed value from which {@link #right}, {@link #bottom} and
 * {@link #center} are derived whenever either of them changes.
 */
public abstract class SizedLayout {
  public long center;
  public long color;
  public long position;
  public int right;
  public int bottom;

  public SizedLayout() {
    position = ArgumentChecks.pack(0, 0);
    color = LayoutDefaults.defaultColor;
    center = 0L;
  }

  public Object getCurrentValue() { return null; }

  public abstract int getKeyValue(LayoutKey key);

  public final void setColor(long newColor) {
    if (!IntervalList.areEqual(color, newColor)) {
      color = newColor;
      recalculateBounds();
    }
  }

  public final int getX() {
    // The high 32 bits hold x and the low 32 bits hold y.
    return (int) (position >> 32);
  }

  /**
   * right and bottom are the position clamped into the ranges that color gives; center is half the
   * shift this clamping causes on each axis.
   */
  public final void recalculateBounds() {
    right =
      BitUtils.clamp(
        (int) (position >> 32), IntervalList.minX(color), IntervalList.maxX(color));
    bottom =
      BitUtils.clamp(
        (int) (position & 4294967295L),
        IntervalList.minY(color),
        IntervalList.maxY(color));
    center =
      OffsetUtils.pack(
        (int) ((right - (int) (position >> 32)) / 2),
        (int) ((bottom - (int) (position & 4294967295L)) / 2));
  }

  /** Forwards to {@link #drawWithAlphaAndPaint} without a paint block. */
  public void drawWithAlpha(long timeRemainingMillis, float alpha, DrawLayer canvas) {
    // The canvas argument is not passed on.
    drawWithAlphaAndPaint(timeRemainingMillis, alpha, null);
  }

  public abstract void drawWithAlphaAndPaint(long timeRemainingMillis, float alpha, PaintBlock paint);

  public final void setPosition(long newPosition) {
    // Bounds are recalculated only when the position actually changes.
    if (!PositionUtils.isSame(position, newPosition)) {
      position = newPosition;
      recalculateBounds();
    }
  }
}
