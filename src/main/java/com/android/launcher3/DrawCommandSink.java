/*
 * Declares a sink for drawing commands. Its methods fall into canvas-style state calls (save,
 * restore, translate, scale, applyMatrix, clipRect), drawing primitives that each take a
 * PaintHolder for styling, and control calls such as flush, reset and finish. The interface sets
 * no call order; implementations decide how commands are buffered or replayed.
 */
package com.android.launcher3;

public interface DrawCommandSink {
  public void applyMatrix(float[] matrix);
  public void clipRect(float left, float top, float right, float bottom, int clipOp);
  public void drawColorAlpha(float alpha, long color, PaintHolder paint);
  public void drawImage(BoundsRect image, PaintHolder paintHolder);
  public void drawLine(long start, long end, PaintHolder paintHolder);
  /**
   * Besides the bounding box, an arc range is passed as startAngle and sweepAngle.
   */
  public void drawOval(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintHolder paint);
  public void drawPath(ImageBitmap imageBitmap, PaintHolder paintHolder);
  public void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintHolder paint);
  public void drawText(AnimationBounds animationBounds, long srcOffset, long srcSize, long dstOffset, long dstSize, PaintHolder paintHolder);
  public void drawRect(float left, float top, float right, float bottom, PaintHolder paintHolder);
  public void drawTextRun(AnimationBounds animationBounds, long offset, PaintHolder paintHolder);
  public void flush();
  public void setBlendMode(BoundsRect image, int mode);
  public void reset();
  public void restore();
  public void save();
  public void finish();
  public void translate(float dx, float dy);
  public void scale(float sx, float sy);
  public void drawBounds(BoundsRect bounds, PaintHolder paintHolder);
  public void fillPath(ImageBitmap imageBitmap, int fillType);
}
