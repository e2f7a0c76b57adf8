/*
 * Tracks which segment in an ordered list of path segments covers a progress value, caching the
 * current segment so a search runs only when progress leaves it. isDone moves currentSegment as
 * progress changes, and containsValue reports whether the segment and the progress repeat the
 * previous call. The list must not be empty. getCurrent reads the first segment's start and
 * getLowest reads the last segment's end.
 */
package com.android.launcher3;

import java.util.List;

public final class KeyframeTracker implements FloatSet {
    public final List segments;
    public PathSegmentBase currentSegment;
    public PathSegmentBase previousSegment = null;
    public float lastProgress = -1.0f;

    public KeyframeTracker(List list) {
        this.segments = list;
        // Starts at the segment for progress 0, which is the first segment unless the last segment
        // starts at or before 0.
        this.currentSegment = findSegment(0.0f);
    }

    @Override // com.android.launcher3.FloatSet
    public final float getCurrent() {
        return ((PathSegmentBase) this.segments.get(0)).getStartProgress();
    }

    @Override // com.android.launcher3.FloatSet
    public final boolean containsValue(float f) {
        // Returns true only on a repeat of the same segment and progress as the previous call.
        // Otherwise it records both, so the next identical call matches.
        if (this.previousSegment == this.currentSegment && this.lastProgress == f) {
            return true;
        }
        this.previousSegment = this.currentSegment;
        this.lastProgress = f;
        return false;
    }

    @Override // com.android.launcher3.FloatSet
    public final boolean isDone(float f) {
        PathSegmentBase segment = this.currentSegment;
        // Inside the current segment's half-open range, the result depends on whether that segment
        // is terminal. Outside it, the segment is looked up again and true is returned.
        if (f >= segment.getStartProgress() && f < segment.getEndProgress()) {
            return !this.currentSegment.isTerminal();
        }
        this.currentSegment = findSegment(f);
        return true;
    }

    @Override // com.android.launcher3.FloatSet
    public final boolean isEmpty() {
        return false;
    }

    @Override // com.android.launcher3.FloatSet
    public final PathSegmentBase getCurrentSegment() {
        return this.currentSegment;
    }

    @Override // com.android.launcher3.FloatSet
    public final float getLowest() {
        List list = this.segments;
        return ((PathSegmentBase) list.get(list.size() - 1)).getEndProgress();
    }

    public final PathSegmentBase findSegment(float f) {
        List list = this.segments;
        PathSegmentBase lastSegment = (PathSegmentBase) list.get(list.size() - 1);
        // Any progress at or past the last segment's start maps to the last segment, including
        // values beyond its end.
        if (f >= lastSegment.getStartProgress()) {
            return lastSegment;
        }
        // Scans the middle segments from the end backwards, skipping the current one. Example:
        // with segments [0,0.3), [0.3,0.6), [0.6,1] and f = 0.4, the last segment fails and index
        // 1 matches unless it is current. A value that matches no segment falls back to the first.
        for (int size = list.size() - 2; size >= 1; size--) {
            PathSegmentBase candidate = (PathSegmentBase) list.get(size);
            if (this.currentSegment != candidate && f >= candidate.getStartProgress() && f < candidate.getEndProgress()) {
                return candidate;
            }
        }
        return (PathSegmentBase) list.get(0);
    }
}
