/*
 * Drawing sink that supports no operation: every drawing, clipping, transform, save/restore and
 * lifecycle method throws UnsupportedOperationException, so any call that reaches it fails at
 * once. The two methods taking a BoundsRect unpack its edges and delegate to the float-coordinate
 * variant, which throws before returning, so they fail the same way.
 */
package com.android.launcher3;

public final class UnsupportedDrawingCanvas implements DrawCommandSink {
    @Override
    public void drawLine(long start, long end, PaintHolder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawArc(float left, float top, float right, float bottom, float startAngleDegrees, float sweepAngleDegrees, PaintHolder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawOval(float left, float top, float right, float bottom, float startAngleDegrees, float sweepAngleDegrees, PaintHolder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawPath(ImageBitmap path, PaintHolder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void fillPath(ImageBitmap path, int color) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawTextRun(AnimationBounds textRun, long start, long end, long dx, long dy, PaintHolder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawText(AnimationBounds text, long position, PaintHolder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawColorAlpha(float alpha, long color, PaintHolder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawImage(BoundsRect rect, PaintHolder paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * save and restore are both unsupported, so no saved-state stack is kept.
     */
    @Override
    public void save() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void scale(float sx, float sy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void translate(float dx, float dy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        throw new UnsupportedOperationException();
    }

    /**
     * clipBounds passes the rect's left, top, right and bottom to clipRect, so it throws
     * UnsupportedOperationException from there and never reaches its own throw.
     */
    @Override
    public void clipBounds(BoundsRect rect, int clipOp) {
        clipRect(rect.left, rect.top, rect.right, rect.bottom, clipOp);
        throw null;
    }

    @Override
    public void drawRect(float left, float top, float right, float bottom, PaintHolder paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * drawBounds likewise forwards the rect's edges to drawRect and fails inside it with
     * UnsupportedOperationException.
     */
    @Override
    public void drawBounds(BoundsRect rect, PaintHolder paint) {
        drawRect(rect.left, rect.top, rect.right, rect.bottom, paint);
        throw null;
    }

    /**
     * applyMatrix never reads the 4x4 matrix array; the call fails before any transform is
     * applied.
     */
    @Override
    public void applyMatrix(float[] matrix4x4) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void restore() {
        throw new UnsupportedOperationException();
    }

    /**
     * reset, finish and flush throw as well, so this sink cannot clear or end a drawing session
     * either.
     */
    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void finish() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void flush() {
        throw new UnsupportedOperationException();
    }
}
