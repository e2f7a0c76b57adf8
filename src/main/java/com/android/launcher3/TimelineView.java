/*
 * Timeline component that callers attach, size, seek, draw and start, with setters for
 * coordinates, matrix, item selection and a float listener.
 */
package com.android.launcher3;

public interface TimelineView {
    void attach(CollectBlock2 block, SwitchRunnable runnable);

    long computeOffset(boolean reverse, long offset);

    void clear();

    void draw(DrawCommandSink sink, PaintSpec paint);

    void setDuration(long duration);

    boolean isVisible(long position);

    void seekTo(long position);

    void setCoordinates(float[] coordinates);

    void setItemSelected(TimelineItem item, boolean selected);

    void setListener(FloatReceiver listener);

    void setMatrix(float[] matrix);

    void start();

    void invalidate();
}
