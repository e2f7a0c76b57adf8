/*
 * Declares a node in a parent-linked tree of timed items: child creation, copying and applying
 * float transforms, an attachment check, and long-valued queries for offsets, delay, progress and
 * duration.
 */
package com.android.launcher3;

public interface TimelineNode {
    BoundsRect createChild(TimelineNode parent, boolean updateLookup);

    void applyTransform(float[] transform);
    boolean isAttached();

    long getStartOffset(long time);

    void copyTransform(TimelineNode parent, float[] transformCache);

    long getEndOffset(long time);

    long computeDelay(TimelineNode parent, long elapsedTime);

    long getElapsedOffset(long elapsed);

    long getProgress(long deadline);

    TimelineNode getParent();

    long getTotalDuration();
}
